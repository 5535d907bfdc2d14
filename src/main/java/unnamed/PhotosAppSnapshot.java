/*
 * Generated protobuf-lite message with three boolean fields and presence bits. All message
 * behaviour runs through dynamicMethod, which the runtime calls with an operation code. The
 * default instance is built when the class loads.
 */
package unnamed;

// App message: State of the companion photos app for a client snapshot.
public final class PhotosAppSnapshot extends GeneratedMessage {
    public static final PhotosAppSnapshot DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Presence bits for the optional fields.
     */
    public int bitField;
    public int bits;
    public boolean photosInstalled;
    public boolean autobackupEnabled;
    public boolean freeUpSpaceEnabled;

    private PhotosAppSnapshot() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports initialized for every instance without checking any field.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new PhotosAppSnapshot();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // The parser is built on first request under the class lock and cached in the volatile
            // PARSER; the second null check stops two threads from each creating one.
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PhotosAppSnapshot.class) {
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
                // Any operation code not listed here is rejected.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Created and registered when the class loads, so GET_DEFAULT_INSTANCE and the parser
        // always have an instance to use.
        PhotosAppSnapshot instance = new PhotosAppSnapshot();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(PhotosAppSnapshot.class, instance);
    }
}
