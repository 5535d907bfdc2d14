/*
 * Answers the generated-message runtime through dynamicMethod for the engine snapshot message. A
 * single default instance is created and registered in the static block. The default-instance and
 * builder requests use that instance. A parser is built on first request and then reused. Each
 * new-mutable-instance request returns a fresh empty object.
 */
package unnamed;

// App message: Engine description for a snapshot: key bytes and storage info.
public final class EngineInfo extends GeneratedMessage {
    public static final EngineInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int bitField0;
    public ByteData key;
    public StorageInfo storageInfo;

    private EngineInfo() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new EngineInfo();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // This is double-checked locking on a volatile field, so concurrent first calls
                // create only one LazyParser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EngineInfo.class) {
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
        // The instance is registered at class load, before any dynamicMethod call can hand it out.
        EngineInfo instance = new EngineInfo();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(EngineInfo.class, instance);
    }
}
