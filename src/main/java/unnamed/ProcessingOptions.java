/*
 * A generated message type whose dynamicMethod answers the message runtime's requests by code: a
 * fresh mutable instance, a builder seeded from the shared default instance, that default itself,
 * or a parser that is created once and then reused.
 */
package unnamed;

// App message: the BatchOptions of each request kind, keyed by the kind's code.
public final class ProcessingOptions extends GeneratedMessage {
    public static final ProcessingOptions DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public ImmutableLinkedMap data = ImmutableLinkedMap.EMPTY;

    private ProcessingOptions() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ProcessingOptions();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    // The second read under the class lock means that when two threads both pass
                    // the first null check, only one LazyParser gets stored. Because PARSER is
                    // volatile, later calls can see it without taking the lock.
                    synchronized (ProcessingOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The static block creates the shared default instance and registers it for the class.
        ProcessingOptions instance = new ProcessingOptions();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ProcessingOptions.class, instance);
    }
}
