// Stand-in for the flag-service configuration message: a package's flags as last received.
package unnamed;

public final class FlagSnapshot extends GeneratedMessage implements MessageLite {
    public static final FlagSnapshot DEFAULT_INSTANCE = new FlagSnapshot();
    private static volatile Parser parser;

    // 1 configKey, 2 accountName, 4 serverToken, 8 version, 16 updatedAtMillis
    public int bitField0;
    public String configKey = "";
    public String accountName = "";
    public ByteString serverToken = ByteString.EMPTY;
    public int version;
    public long updatedAtMillis;
    public ProtoList flagValues = ProtoArrayList.EMPTY;
    public ProtoList flagNames = ProtoArrayList.EMPTY;

    static {
        registerDefaultInstance(FlagSnapshot.class, DEFAULT_INSTANCE);
    }

    private FlagSnapshot() {
    }

    @Override
    public Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new FlagSnapshot();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (parser == null) {
                    parser = new LazyParser(DEFAULT_INSTANCE);
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
