/*
 * Defines a generated message holding a category and a score. Its one default instance is built
 * and registered when the class loads, and dynamicMethod answers the runtime's requests for
 * instances, builders and the parser.
 */
package unnamed;

// App message: the value of one media feature (a category it belongs to).
public final class MediaFeatureValue extends GeneratedMessage {
    public static final MediaFeatureValue DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int category;
    public float score;

    private MediaFeatureValue() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new MediaFeatureValue();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // The parser is built at most once, using double-checked locking on the class; PARSER
            // is volatile so other threads see the finished object.
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MediaFeatureValue.class) {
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
        // This same object is returned for GET_DEFAULT_INSTANCE and seeds both builders and the
        // parser.
        MediaFeatureValue instance = new MediaFeatureValue();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(MediaFeatureValue.class, instance);
    }
}
