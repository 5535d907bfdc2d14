package unnamed;

// App message; only the field that callers set is declared: j, the 6th field (presence bit 32).
public final class dsc extends GeneratedMessage {
    public static final dsc a;
    private static volatile Parser PARSER;
    // Presence bits of the fields.
    public int b;
    public int j;

    private dsc() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(a, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new dsc();
            case NEW_BUILDER:
                return new MessageBuilder(a);
            case GET_DEFAULT_INSTANCE:
                return a;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (dsc.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(a);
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
        dsc instance = new dsc();
        a = instance;
        registerDefaultInstance(dsc.class, instance);
    }
}
