/*
 * A message of one rectangle, its edges held as floats. dynamicMethod answers the message
 * runtime's requests by method code: the shared default instance, a new empty instance, a builder
 * started from the default, or the parser. The static block makes and registers the one default
 * instance.
 */
package unnamed;

// App message of a rectangle: left, top, right, bottom.
public final class RectProto extends GeneratedMessage {
    public static final RectProto DEFAULT_INSTANCE;
    /**
     * Volatile, so the double-checked creation below publishes a fully built parser.
     */
    private static volatile Parser PARSER;
    public int bitField;
    public float left;
    public float top;
    public float right;
    public float bottom;

    private RectProto() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized, whatever its fields hold.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new RectProto();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    // The second read under the lock stops two threads from each making a parser.
                    synchronized (RectProto.class) {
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
                // Request codes without a case are unsupported.
                throw new UnsupportedOperationException();
        }
    }

    static {
        RectProto instance = new RectProto();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(RectProto.class, instance);
    }
}
