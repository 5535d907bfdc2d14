/*
 * Generated message holding a path and a mime type, both starting as "". The class initializer
 * creates and registers the one default instance before any dynamicMethod call can return it.
 * dynamicMethod answers the runtime's requests for the initialized flag, message info, new
 * instances, builders, that default instance and a parser.
 */
package unnamed;

// App message: A file to write: path and mime type.
public final class FileSpecProto extends GeneratedMessage {
    public static final FileSpecProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public String path = "";
    public String mimeType = "";

    private FileSpecProto() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new FileSpecProto();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // The volatile field is read once into a local and checked again under the class
                // lock, so racing first callers end with one shared parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FileSpecProto.class) {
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
        FileSpecProto instance = new FileSpecProto();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(FileSpecProto.class, instance);
    }
}
