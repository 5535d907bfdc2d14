/*
 * Protobuf-lite style message holding a bit field and an int mode. The runtime reaches all of its
 * behaviour through dynamicMethod, keyed by the method constants, and the static block makes and
 * registers the shared default instance.
 */
package unnamed;

// App message with a settings mode.
public final class SettingsProto extends GeneratedMessage {
    public static final SettingsProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int modeValue;

    private SettingsProto() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 for every instance, so the message always counts as initialized.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new SettingsProto();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so a thread that sees it non-null
                // sees a built parser, and the lock lets only one LazyParser be stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsProto.class) {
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
        // Runs once at class load, so DEFAULT_INSTANCE exists before any dynamicMethod call
        // returns it.
        SettingsProto instance = new SettingsProto();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(SettingsProto.class, instance);
    }
}
