/*
 * Message holding one point's x, y and z coordinates and its type number. The generated-message
 * base calls dynamicMethod with an operation constant, and each branch answers one request, from a
 * fresh empty instance to the shared parser that is built on first use. The static block creates
 * the default instance once and registers it, and the builder, default and parser branches all
 * return or wrap that instance.
 */
package unnamed;

// App message of one annotated point: x, y, z and its point type.
public final class PointProto extends GeneratedMessage {
    public static final PointProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public float x;
    public float y;
    public float z;
    public int type;

    private PointProto() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new PointProto();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // The volatile field is read once into a local so the common path costs one
                // volatile read. The second read inside the lock keeps two threads from each
                // building and storing a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PointProto.class) {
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
        PointProto instance = new PointProto();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(PointProto.class, instance);
    }
}
