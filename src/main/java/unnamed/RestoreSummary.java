/*
 * Counts a trash restore's outcomes, one int per kind (succeeded, fallback, failed, low storage,
 * cancelled), as a message served through dynamicMethod. The static block makes and registers the
 * default instance that the default-instance and builder branches return. The parser is made on
 * the first request and reused.
 */
package unnamed;

// App message: Outcome counts of one trash restore.
public final class RestoreSummary extends GeneratedMessage {
    public static final RestoreSummary DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int succeededCount;
    public int fallbackCount;
    public int failedCount;
    public int lowStorageCount;
    public int cancelledCount;

    private RestoreSummary() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Every instance reports as initialized; no count is checked.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                // A new, separate instance with all counts zero, unlike the shared default
                // returned below.
                return new RestoreSummary();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RestoreSummary.class) {
                        // Re-read under the lock, since another thread may have set the parser
                        // after the unlocked read.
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
        RestoreSummary instance = new RestoreSummary();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(RestoreSummary.class, instance);
    }
}
