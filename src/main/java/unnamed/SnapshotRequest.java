/*
 * Defines a message carrying one metric payload and a bit field, and answers its base class's
 * requests through dynamicMethod, a switch on a method code. Loading the class creates and
 * registers a shared default instance. That instance seeds builders, the message info and the
 * parser, which is made on the first GET_PARSER request.
 */
package unnamed;

// App message: A snapshot upload request carrying a metric payload.
public final class SnapshotRequest extends GeneratedMessage {
    public static final SnapshotRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public MetricPayload payload;

    private SnapshotRequest() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new SnapshotRequest();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    // Second check, under the lock, so that only one parser is ever made.
                    synchronized (SnapshotRequest.class) {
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
        // Runs once when the class initializes, and the instance made here is the one every
        // GET_DEFAULT_INSTANCE request returns.
        SnapshotRequest instance = new SnapshotRequest();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(SnapshotRequest.class, instance);
    }
}
