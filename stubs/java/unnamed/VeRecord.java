// Stand-in for the interaction-logging visual element record: identity, visibility and the time it was last seen.
package unnamed;

public final class VeRecord extends ExtendableMessage {
    public static final VeRecord defaultInstance = new VeRecord();
    private static volatile Parser parser;

    public int bitField;
    // bit 1
    public VeIdentity identity;
    // bit 4
    public long timestampUs;
    public int visibilityCode;

    static {
        registerDefaultInstance(VeRecord.class, defaultInstance);
    }

    private VeRecord() {
    }

    @Override
    public Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(defaultInstance, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new VeRecord();
            case NEW_BUILDER:
                return new ExtendableProtoBuilder(defaultInstance);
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
