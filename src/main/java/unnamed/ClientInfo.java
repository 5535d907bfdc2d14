/*
 * Message describing the client that is sent alongside a snapshot, made of two nested messages.
 * dynamicMethod gives the runtime its default, fresh instances, a builder and one shared parser.
 */
package unnamed;

// App message: Client description sent with a snapshot: app info and snapshot details.
public final class ClientInfo extends GeneratedMessage {
    public static final ClientInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int bitField0;
    /**
     * Both nested messages start null.
     */
    public AppInfo appInfo;
    public SnapshotDetails snapshotDetails;

    private ClientInfo() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ClientInfo();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                // Returns the same object every time; it is set once in the static block.
                return DEFAULT_INSTANCE;
            // PARSER is read once into a local, so the fast path touches the volatile field a
            // single time. Only when it is null does the thread take the lock and check again
            // before building.
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientInfo.class) {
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
        ClientInfo instance = new ClientInfo();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ClientInfo.class, instance);
    }
}
