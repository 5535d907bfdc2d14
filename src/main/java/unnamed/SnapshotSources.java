/*
 * Defines a message with a media source, an item source and two int bit fields, and answers its
 * base class's requests through dynamicMethod, a switch on a method code. A shared default
 * instance is built and registered when the class loads. It seeds builders, the message info and
 * the parser, which is created on the first request.
 */
package unnamed;

// App message: The media and item sources of a client snapshot.
public final class SnapshotSources extends GeneratedMessage {
    public static final SnapshotSources DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int bits;
    public Object mediaSource;
    public PhotosAppSnapshot itemSource;

    private SnapshotSources() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Answers 1 on every call, and no field is checked first.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new SnapshotSources();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    // Locking on the class and checking again makes racing first callers share one
                    // parser.
                    synchronized (SnapshotSources.class) {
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
        SnapshotSources instance = new SnapshotSources();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(SnapshotSources.class, instance);
    }
}
