/*
 * A protobuf-lite style message whose dynamicMethod hands out a fresh instance, a builder, the
 * shared default instance or a lazily made parser. The static block creates and registers that
 * default instance when the class loads.
 */
package unnamed;

// App message of an externally opened item: its URI before and after an edit (bits 1 and 2).
public final class UriPayload extends GeneratedMessage {
    public static final UriPayload DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser published by one thread is seen fully built by others.
     */
    private static volatile Parser PARSER;
    public int bitField0_;
    public String oldUri = "";
    public String newUri = "";

    private UriPayload() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new UriPayload();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking: the field is read once without the lock and again under
                // it, so only one LazyParser is ever stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UriPayload.class) {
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
        UriPayload instance = new UriPayload();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(UriPayload.class, instance);
    }
}
