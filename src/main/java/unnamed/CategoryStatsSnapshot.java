/*
 * Holds a category, a bucketed media count and a bucketed total size, plus two bit fields.
 * dynamicMethod serves the message runtime by request kind, handing back a new instance, a builder
 * seeded with the default instance, the default itself or a parser made on first use.
 */
package unnamed;

// App message: Bucketed size of one category for a client snapshot.
public final class CategoryStatsSnapshot extends GeneratedMessage {
    public static final CategoryStatsSnapshot DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int bits;
    public int category;
    public int numMediaBucket;
    public int totalMediaSizeBucket;

    private CategoryStatsSnapshot() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returning 1 reports the message as always initialised, so no required fields are
                // checked.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new CategoryStatsSnapshot();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // An unlocked read of the volatile field comes first, then a second read under the
                // class lock, so two threads cannot store different parsers.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CategoryStatsSnapshot.class) {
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
        // Registered at class initialisation so the runtime can find the default instance by its
        // class.
        CategoryStatsSnapshot instance = new CategoryStatsSnapshot();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(CategoryStatsSnapshot.class, instance);
    }
}
