/*
 * Message holding one class index and its float score. All runtime work goes through
 * dynamicMethod, which hands out the shared default instance, new mutable instances, builders and
 * a lazily created parser.
 */
package unnamed;

// App message: One class of a classifier head with its score.
public final class ClassScore extends GeneratedMessage {
    public static final ClassScore DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int classIndex;
    public float score;

    private ClassScore() {}

    /**
     * Each operation code maps to one result, and any code not listed throws
     * UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ClassScore();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the volatile field is read once into a local, then read
            // again under the class lock, so concurrent first calls create only one LazyParser.
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClassScore.class) {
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
        ClassScore instance = new ClassScore();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ClassScore.class, instance);
    }
}
