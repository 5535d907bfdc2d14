/*
 * Holds an image's annotations for the generated-message runtime. The landmark points live in a
 * list that starts as the shared ProtoArrayList.EMPTY, and rect and metadata stay null until set.
 * One default instance is created and registered in the static initializer. dynamicMethod returns
 * that instance, builds new instances and builders from it, and creates the shared parser on first
 * request.
 */
package unnamed;

// App message of an image's annotations: landmark points, a bounding rect and metadata.
public final class ImageRequest extends GeneratedMessage {
    public static final ImageRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public ProtoList points = ProtoArrayList.EMPTY;
    public RectProto rect;
    public GeneratedMessage metadata;

    private ImageRequest() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            // Returns 1 unconditionally, so the message always reports itself as initialized.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ImageRequest();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking: after a lock-free read of the volatile field, the
                // synchronized re-check keeps concurrent first calls to a single LazyParser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ImageRequest.class) {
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
        ImageRequest instance = new ImageRequest();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ImageRequest.class, instance);
    }
}
