/*
 * Has only a bit field of its own. dynamicMethod answers the message runtime's requests by kind:
 * an initialised flag, the message info, a new empty instance, a builder, the shared default
 * instance or the parser.
 */
package unnamed;

// App message CameraDimensions: callers only build, pass and cast it; none reads or writes a field.
public final class CameraDimensions extends GeneratedMessage {
    public static final CameraDimensions DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;

    private CameraDimensions() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new CameraDimensions();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // The parser is made lazily with double-checked locking. The volatile field is read
            // once without the lock, then again under the class lock, so only one parser is ever
            // stored.
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CameraDimensions.class) {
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
                // Any request kind not listed above is refused.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The default instance is built and registered when the class initialises, before any
        // request can return it.
        CameraDimensions instance = new CameraDimensions();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(CameraDimensions.class, instance);
    }
}
