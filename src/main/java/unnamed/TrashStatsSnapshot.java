/*
 * Holds four bucketed trash figures (photo and video counts and byte sizes) as a message. Its
 * dynamicMethod returns the default instance, a fresh mutable copy, a builder or the lazily made
 * parser, depending on the request code.
 */
package unnamed;

// App message: Bucketed trash counts and sizes for a client snapshot.
public final class TrashStatsSnapshot extends GeneratedMessage {
    public static final TrashStatsSnapshot DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int bits;
    public int photoCountBucket;
    public int photoBytesBucket;
    public int videoCountBucket;
    public int videoBytesBucket;

    private TrashStatsSnapshot() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                // Each NEW_MUTABLE_INSTANCE request gets a new object with every field at its zero
                // default; the shared default instance is not handed out here.
                return new TrashStatsSnapshot();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TrashStatsSnapshot.class) {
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
        // Runs once at class load, so DEFAULT_INSTANCE is set and registered before any
        // dynamicMethod call can read it.
        TrashStatsSnapshot instance = new TrashStatsSnapshot();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(TrashStatsSnapshot.class, instance);
    }
}
