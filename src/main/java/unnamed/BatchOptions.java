/*
 * A generated message class whose dynamicMethod answers the message runtime's requests by method
 * code: the initialization check, schema info, a new mutable instance, a builder, the shared
 * default instance and the parser. The static block creates and registers DEFAULT_INSTANCE when
 * the class loads, so every case that returns or wraps it sees a non-null value.
 */
package unnamed;

// App message: per request kind, the kind's code and the last timeout or interval time, in epoch milliseconds.
public final class BatchOptions extends GeneratedMessage {
    public static final BatchOptions DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int maxBatchSize;
    public long timeoutMillis;
    public long intervalMillis;

    private BatchOptions() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new BatchOptions();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the volatile PARSER is read once without the lock and again
            // under the class lock, so racing threads create only one parser and all of them
            // return it.
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BatchOptions.class) {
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
                // Any other method code throws.
                throw new UnsupportedOperationException();
        }
    }

    static {
        BatchOptions instance = new BatchOptions();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(BatchOptions.class, instance);
    }
}
