package unnamed;

// App message for the media shown in the viewer: its id, type and file location.
public final class Media extends GeneratedMessage {
    public static final Media DEFAULT_INSTANCE;
    public static final Media defaultInstance;
    private static volatile Parser PARSER;
    public int bitField;
    public long mediaId;
    public int mediaType;
    public FileLocation location;

    private Media() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new Media();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Media.class) {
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
        Media instance = new Media();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        registerDefaultInstance(Media.class, instance);
    }
}
