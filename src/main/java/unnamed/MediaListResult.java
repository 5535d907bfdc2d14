package unnamed;

// App message for the outcome of loading the one-up list for an external intent: a result code,
// whether the intent's action is handled here, and the media found.
public final class MediaListResult extends GeneratedMessage {
    public static final MediaListResult defaultInstance;
    public static final MediaListResult DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int resultCode;
    public boolean resultFlag;
    public ProtoList<MediaItem2> items = ProtoArrayList.emptyList();

    private MediaListResult() {}

    // Drops the media of a result whose code says nothing is to be shown from it.
    public static void reset(MediaListResult result) {
        result.items = ProtoArrayList.emptyList();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new MediaListResult();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MediaListResult.class) {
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
        MediaListResult instance = new MediaListResult();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        registerDefaultInstance(MediaListResult.class, instance);
    }
}
