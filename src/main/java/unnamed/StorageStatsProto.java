/*
 * A protobuf-lite style message of storage sizes. dynamicMethod answers the runtime's requests for
 * a new instance, a builder, the default instance or the parser. The class initializer creates the
 * default instance and registers it before any of these can be used.
 */
package unnamed;

// App message: Package storage sizes with per-directory stats.
public final class StorageStatsProto extends GeneratedMessage {
    public static final StorageStatsProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int bits;
    public long cacheSize;
    public long codeSize;
    public long dataSize;
    public long externalCacheSize;
    public long externalCodeSize;
    public long externalDataSize;
    public long externalMediaSize;
    public long externalObbSize;
    /**
     * Starts as the shared empty list; ensureDirStatsMutable has to run before any change so that
     * the shared list is never modified.
     */
    public ProtoList dirStats_ = ProtoArrayList.EMPTY;

    private StorageStatsProto() {}

    public final void ensureDirStatsMutable() {
        // Copies only once; a list that can already be modified is kept as it is.
        if (!dirStats_.isModifiable()) {
            dirStats_ = GeneratedMessage.mutableCopyOf(dirStats_);
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new StorageStatsProto();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking on the volatile field creates the parser at most once,
                // even when several threads ask at the same time.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StorageStatsProto.class) {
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
        StorageStatsProto instance = new StorageStatsProto();
        DEFAULT_INSTANCE = instance;
        // Registered in the static initializer, so the default instance is there before any parse
        // or builder call.
        registerDefaultInstance(StorageStatsProto.class, instance);
    }
}
