/*
 * Defines a message with a filter part and a screen part, and answers its base class's requests
 * through dynamicMethod, a switch on a method code. Loading the class builds one shared default
 * instance and registers it. Builders, the message info and the parser all start from that
 * instance. The parser is made on the first GET_PARSER request and reused after that.
 */
package unnamed;

// App message: Filter and screen details of a client snapshot.
public final class SnapshotDetails extends GeneratedMessage {
    public static final SnapshotDetails DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int bitField0;
    public FilterInfo filterInfo;
    public ScreenInfo screenInfo;

    private SnapshotDetails() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new SnapshotDetails();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    // The unlocked read of the volatile field is checked again under the class
                    // lock, so threads racing on the first request still make only one parser.
                    synchronized (SnapshotDetails.class) {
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
        SnapshotDetails instance = new SnapshotDetails();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(SnapshotDetails.class, instance);
    }
}
