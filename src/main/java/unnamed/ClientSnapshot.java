/*
 * Message for one client snapshot, pairing a sources message with a config message. All the
 * generated-message plumbing sits in dynamicMethod.
 */
package unnamed;

// App message: A client snapshot: its sources and its config.
public final class ClientSnapshot extends GeneratedMessage {
    public static final ClientSnapshot DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int bits;
    /**
     * Both nested parts start null.
     */
    public SnapshotSources sources;
    public SnapshotConfig config;

    private ClientSnapshot() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Switches on the runtime's operation code; the arg parameter is never read.
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ClientSnapshot();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Lazy parser: a second null check inside the synchronized block stops two racing
            // threads from each building a LazyParser.
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientSnapshot.class) {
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
        // The instance is built and stored before registration, so lookups by class return the
        // same default.
        ClientSnapshot instance = new ClientSnapshot();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ClientSnapshot.class, instance);
    }
}
