/*
 * Holds one directory's size: a location code, a name and a byte count. dynamicMethod answers the
 * message runtime's requests by method code, and the static block registers the default instance
 * at class load.
 */
package unnamed;

// App message: Size of one directory of the app: location, name and bytes.
public final class DirStatProto extends GeneratedMessage {
    public static final DirStatProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int bits;
    public int location_;
    /**
     * The name starts empty and the byte count starts at zero.
     */
    public String name_ = "";
    public long bytes_;

    private DirStatProto() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1 (initialized) without checking any field.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new DirStatProto();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER means only one LazyParser is ever
                // created, even if several threads ask at once.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DirStatProto.class) {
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
                // Any method code not listed above throws.
                throw new UnsupportedOperationException();
        }
    }

    static {
        DirStatProto instance = new DirStatProto();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(DirStatProto.class, instance);
    }
}
