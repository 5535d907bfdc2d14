/*
 * Carries a value kind code and option bits for flag syncing. dynamicMethod answers the message
 * runtime's requests for a new instance, a builder, the default instance or the shared parser. The
 * static block creates and registers that default instance before any of these requests can be
 * made.
 */
package unnamed;

// App message: a flag-sync configuration: its value kind code and option flags (16: sync kinds 2 and 3 too).
public final class ConfigMessage extends GeneratedMessage {
    public static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    // option bits; 16 lets value kinds 2 and 3 sync
    public int flags;
    /**
     * Starts at 0 in a fresh instance, as flags does.
     */
    public int valueCode;

    private ConfigMessage() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ConfigMessage();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                // The unlocked volatile read is the fast path. The lock and the second read ensure
                // that only one LazyParser is ever stored for this class.
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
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
        ConfigMessage instance = new ConfigMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ConfigMessage.class, instance);
    }
}
