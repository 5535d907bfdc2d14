package unnamed;

// App message holding one value (type 1: a string) and whether it was set.
public final class ValueProto extends GeneratedMessage {
    public static final ValueProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int type_;
    public Object value_ = "";
    public boolean valueSet;

    private ValueProto() {}

    // Marks the value as set.
    public static void markValueSet(ValueProto proto) {
        proto.bitField |= 1;
        proto.valueSet = true;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ValueProto();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ValueProto.class) {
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
        ValueProto instance = new ValueProto();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ValueProto.class, instance);
    }
}
