/*
 * Message type for an asset whose source is held as bytes, built on GeneratedMessage;
 * dynamicMethod serves the base class's requests by method code, making a new instance, a builder,
 * the shared default or a lazily created parser.
 */
package unnamed;

// App message for an asset: its source (case 2: the bytes).
public final class AssetProto extends GeneratedMessage {
    public static final AssetProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int sourceCase;
    /**
     * Starts as the empty byte string rather than null, so a fresh instance has a readable source;
     * sourceCase records which source is set.
     */
    public ByteString source = ByteString.EMPTY;

    private AssetProto() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            // Reports the message as already initialized, with no check of required fields.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new AssetProto();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AssetProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Any method code not handled above is refused with UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        AssetProto instance = new AssetProto();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(AssetProto.class, instance);
    }
}
