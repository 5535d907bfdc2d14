/*
 * Describes one configuration snapshot: two tokens, a version number, metadata and a list of flag
 * entries. dynamicMethod serves the runtime's requests for a new or default instance, a builder or
 * the parser. The parser is made once and kept in the volatile PARSER. The static block creates
 * and registers the default instance when the class loads.
 */
package unnamed;

// App message: a flag configuration snapshot: its tokens, version, metadata and flag entries.
public final class ConfigSnapshot extends GeneratedMessage {
    public static final ConfigSnapshot DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public String snapshotToken = "";
    public String serverToken = "";
    public long configurationVersion;
    /**
     * Declared as Object, so a reader must check its runtime type. It starts as a String.
     */
    public Object metadata = "";
    /**
     * Every fresh instance starts with the same ProtoArrayList.EMPTY object.
     */
    public ProtoList entries = ProtoArrayList.EMPTY;

    private ConfigSnapshot() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ConfigSnapshot();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigSnapshot.class) {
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
        ConfigSnapshot instance = new ConfigSnapshot();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ConfigSnapshot.class, instance);
    }
}
