/*
 * Message holding a classifier's model asset and label map asset, both nested messages.
 * dynamicMethod dispatches the runtime's requests for instances, builders and the parser.
 */
package unnamed;

// App message with a classifier's model and label map assets.
public final class ClassifierOptions extends GeneratedMessage {
    public static final ClassifierOptions DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int presenceBits;
    /**
     * Both asset fields start null, and readers take them straight from these public fields.
     */
    public AssetProto model;
    public AssetProto labelMap;

    private ClassifierOptions() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ClassifierOptions();
            case NEW_BUILDER:
                // Builders start from the default instance, not from this message.
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Creation is guarded by the class lock, with a re-check after the lock is acquired.
            // PARSER is volatile, so other threads see the finished parser.
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClassifierOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Any other code throws.
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ClassifierOptions instance = new ClassifierOptions();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ClassifierOptions.class, instance);
    }
}
