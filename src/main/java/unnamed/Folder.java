package unnamed;

// App message for a device folder: bucket id, name, path, camera flag.
public final class Folder extends GeneratedMessage {
    public static final Folder DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public long bucketId;
    public String displayName = "";
    public String path = "";
    public boolean isCameraFolder;

    private Folder() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new Folder();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Folder.class) {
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
        Folder instance = new Folder();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(Folder.class, instance);
    }
}
