/*
 * Message type whose dynamicMethod answers the message runtime by request code: it reports itself
 * initialized, returns message info, a new mutable instance, a builder or the default instance,
 * and makes one shared parser on first request.
 */
package unnamed;

// App message: Log event of a system trash/restore request with its counts.
public final class SyncEventLog extends GeneratedMessage {
    public static final SyncEventLog DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public SyncStats stats;

    private SyncEventLog() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new SyncEventLog();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER and the second read under the class
                // lock make sure only one LazyParser is ever made.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SyncEventLog.class) {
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
        // The default instance is registered with the runtime when the class loads, before any
        // dynamicMethod call.
        SyncEventLog instance = new SyncEventLog();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(SyncEventLog.class, instance);
    }
}
