/*
 * Message with one long timestamp field, exposed through two static names for the same default
 * instance. dynamicMethod serves the runtime's requests for instances, builders and the parser.
 */
package unnamed;

// App message: When the client snapshot job last ran.
public final class ClientSnapshotMetadata extends GeneratedMessage {
    public static final ClientSnapshotMetadata DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    /**
     * Same object as DEFAULT_INSTANCE. Both finals are assigned in the static block, so comparing
     * them with == gives true.
     */
    public static final ClientSnapshotMetadata defaultInstance;
    /**
     * Zero on the default instance.
     */
    public long timestampMillis;

    private ClientSnapshotMetadata() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ClientSnapshotMetadata();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Only the first caller that sees null takes the lock, and the re-check inside keeps a
            // single parser even under a race.
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientSnapshotMetadata.class) {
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
        ClientSnapshotMetadata instance = new ClientSnapshotMetadata();
        DEFAULT_INSTANCE = instance;
        // Assigned from the same local as DEFAULT_INSTANCE, before registration.
        defaultInstance = instance;
        registerDefaultInstance(ClientSnapshotMetadata.class, instance);
    }
}
