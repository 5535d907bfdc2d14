package unnamed;

// App message for a media filter or sort scope: one value (kind 1 a text key, kind 2 a category number) plus optional label, mime type and flags.
public final class MediaFilter extends GeneratedMessage {
    public static final MediaFilter DEFAULT_INSTANCE;
    public static final MediaFilter defaultInstance;
    private static volatile Parser PARSER;
    public int bitField;
    public int bitField0;
    public int kind;
    public Object payload = "";
    public String label = "";
    public String mimeType = "";
    public String deviceId = "";
    public boolean enabled;
    public int trashStateCode;
    public boolean includeAll;
    // The most media to load (bit 32 of bitField0); 0 loads all.
    public int limit;

    private MediaFilter() {}

    // A filter whose kind is still unset falls back to an empty media-store id list (kind 3).
    public static void applyDefaults(MediaFilter filter) {
        if (filter.kind == 0) {
            filter.payload = MediaIdList.DEFAULT_INSTANCE;
            filter.kind = 3;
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
                return new MediaFilter();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MediaFilter.class) {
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
        MediaFilter instance = new MediaFilter();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        registerDefaultInstance(MediaFilter.class, instance);
    }
}
