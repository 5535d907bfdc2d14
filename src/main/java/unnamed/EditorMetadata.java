/*
 * Implements the generated-message hooks for one message type through dynamicMethod, chosen by the
 * method constant. The static block makes a single default instance and registers it. The builder
 * and default-instance requests return that instance. The parser is created lazily on first
 * request and then shared. New mutable instances are separate empty objects.
 */
package unnamed;

// App message describing an external editor: description and promotion text.
public final class EditorMetadata extends GeneratedMessage {
    public static final EditorMetadata DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int bitField0_;
    public String description_ = "";
    public String promo_ = "";

    private EditorMetadata() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new EditorMetadata();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // The volatile field is read once outside the lock and again inside it, so
                // concurrent first callers end up sharing a single LazyParser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EditorMetadata.class) {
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
        // The default must be registered before any parser or builder asks for it, because both
        // are built around DEFAULT_INSTANCE.
        EditorMetadata instance = new EditorMetadata();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(EditorMetadata.class, instance);
    }
}
