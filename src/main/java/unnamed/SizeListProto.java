/*
 * Protobuf-lite style message holding one repeated field of SizeEntry values. Its runtime hooks in
 * dynamicMethod match the other generated messages, returning the shared default, fresh instances,
 * builders or a lazily made parser.
 */
package unnamed;

// App message: a list of width/height sizes (SizeEntry), in order.
public final class SizeListProto extends GeneratedMessage {
    public static final SizeListProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Stays the shared empty list until entries are set, so an empty message never has a null
     * list.
     */
    public ProtoList entries = ProtoArrayList.EMPTY;

    private SizeListProto() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                // A fresh message whose entries also start as the shared empty list.
                return new SizeListProto();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                // When the parser is unset, it locks on the class and re-reads before creating, so
                // at most one LazyParser is stored.
                if (parser == null) {
                    synchronized (SizeListProto.class) {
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
        SizeListProto instance = new SizeListProto();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(SizeListProto.class, instance);
    }
}
