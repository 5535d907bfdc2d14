/*
 * Message configuring an image classifier: a nested options message, a result limit and a score
 * threshold. Like its siblings, it serves defaults, builders and a single lazily built parser
 * through dynamicMethod.
 */
package unnamed;

// App message configuring an image classifier: model options, result limit, score threshold.
public final class ClassifierConfig extends GeneratedMessage {
    public static final ClassifierConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int presenceBits;
    /**
     * Null until set; this class never creates an options message itself.
     */
    public ClassifierOptions options;
    public int optionsCase;
    public int maxResults;
    public float scoreThreshold;

    private ClassifierConfig() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            // A fresh empty message from the private constructor, distinct from DEFAULT_INSTANCE.
            case NEW_MUTABLE_INSTANCE:
                return new ClassifierConfig();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClassifierConfig.class) {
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
                // Unknown operation codes throw instead of returning null.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs once when the class loads and gives the final DEFAULT_INSTANCE its only value.
        ClassifierConfig instance = new ClassifierConfig();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ClassifierConfig.class, instance);
    }
}
