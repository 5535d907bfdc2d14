/*
 * A message type holding photo and video count buckets, nested trash and reconciliation snapshots,
 * and a list of categories. dynamicMethod serves the runtime by method code with the shared
 * default, new instances, builders and one lazily made parser.
 */
package unnamed;

// App message: Bucketed counts of the library for a client snapshot.
public final class MediaStatsSnapshot extends GeneratedMessage {
    public static final MediaStatsSnapshot DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int bits;
    public int photoCountBucket;
    public int videoCountBucket;
    /**
     * Both nested snapshots stay null until they are set, so readers must check before using them.
     */
    public TrashStatsSnapshot trashStats;
    public ReconciliationSnapshot reconciliationStats;
    /**
     * The list starts as the shared empty list, so a fresh instance has no categories without
     * allocating one.
     */
    public ProtoList categories = ProtoArrayList.EMPTY;

    private MediaStatsSnapshot() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new MediaStatsSnapshot();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                // Double-checked under the class lock, so only one parser is built and published.
                if (parser == null) {
                    synchronized (MediaStatsSnapshot.class) {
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
                // Any method code not handled above is refused.
                throw new UnsupportedOperationException();
        }
    }

    static {
        MediaStatsSnapshot instance = new MediaStatsSnapshot();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(MediaStatsSnapshot.class, instance);
    }
}
