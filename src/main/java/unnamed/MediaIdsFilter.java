package unnamed;

// App message: the media that an external intent asks the one-up view to show, as one kind of a oneof;
// kind 3 is a list of media ids.
public final class MediaIdsFilter extends GeneratedMessage {
    public static final MediaIdsFilter DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int kindCase;
    public MediaIdList mediaKey;

    private MediaIdsFilter() {}

    // A filter whose kind is still unset falls back to an empty id list.
    public static void applyDefaults(MediaIdsFilter filter) {
        if (filter.kindCase == 0) {
            filter.mediaKey = MediaIdList.DEFAULT_INSTANCE;
            filter.kindCase = 3;
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new MediaIdsFilter();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MediaIdsFilter.class) {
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
        MediaIdsFilter instance = new MediaIdsFilter();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(MediaIdsFilter.class, instance);
    }
}
