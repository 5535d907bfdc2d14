/*
 * Wraps a sync request's type message as a message. dynamicMethod serves the runtime's hooks from
 * one default instance, made and registered in the static block, and builds the parser only on the
 * first request.
 */
package unnamed;

// App message: A sync request with its type.
public final class RequestProto extends GeneratedMessage {
    public static final RequestProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int bitField0_;
    /**
     * Nested type message; null until set, since the constructor assigns nothing.
     */
    public RequestTypeProto requestType;

    private RequestProto() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports every instance as initialized without checking fields.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new RequestProto();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    // Locks and re-reads so that concurrent first calls end up sharing one parser.
                    synchronized (RequestProto.class) {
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
                // Unknown method codes fail rather than returning null.
                throw new UnsupportedOperationException();
        }
    }

    static {
        RequestProto instance = new RequestProto();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(RequestProto.class, instance);
    }
}
