// Stand-in for the flag-service Flag message: a flag's name and its long/bool/double/string/bytes value.
package unnamed;

public final class FlagValue extends GeneratedMessage implements MessageLite {
    public static final FlagValue DEFAULT_INSTANCE = new FlagValue();
    private static volatile Parser parser;

    public int bitField0;
    public String name = "";
    // which value is set: 1 long, 2 bool, 3 double, 4 string, 5 bytes, 6 bytes; 0 none
    public int valueCase;
    public Object value;

    static {
        registerDefaultInstance(FlagValue.class, DEFAULT_INSTANCE);
    }

    private FlagValue() {
    }

    @Override
    public Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new FlagValue();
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
