/*
 * A generated-style message holding four int counts and a presence bit field. The message runtime
 * asks dynamicMethod, by request code, for the default instance, a fresh mutable copy, a builder
 * or the shared parser. The static block creates and registers the single default instance when
 * the class loads, so those requests can be answered from then on.
 */
package unnamed;

// App message: Counts of one system trash/restore request.
public final class SyncStats extends GeneratedMessage {
    public static final SyncStats DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int itemCount;
    public int pendingCount;
    public int mediaCount;
    public int errorCount;

    private SyncStats() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new SyncStats();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: the volatile read skips the lock once PARSER is set,
                    // and the second read inside the lock keeps two threads from each building a
                    // parser.
                    synchronized (SyncStats.class) {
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
        SyncStats instance = new SyncStats();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(SyncStats.class, instance);
    }
}
