// Stand-in for the interaction-logging visual element identity message: the element's id, index and extra data.
package unnamed;

public final class VeIdentity extends GeneratedMessage {
    public static final VeIdentity defaultInstance = new VeIdentity();
    private static volatile Parser parser;

    public int bitField;
    // bit 8
    public int veId;
    // bit 1
    public int index = -1;
    // bit 0x800: extra data about the element
    public Object extra;

    static {
        registerDefaultInstance(VeIdentity.class, defaultInstance);
    }

    private VeIdentity() {
    }

    @Override
    public Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(defaultInstance, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new VeIdentity();
            case NEW_BUILDER:
                return new MessageBuilder(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                if (parser == null) {
                    parser = new LazyParser(defaultInstance);
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
