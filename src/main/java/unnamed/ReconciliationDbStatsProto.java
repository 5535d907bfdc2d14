/*
 * A message type holding three long totals, with a presence bit for each in bitField0. Its a
 * method answers numbered requests for schema info, new instances, builders, the default instance
 * and a shared parser. StatsDeltaMapper builds updated copies through the builder request.
 */
package unnamed;

public final class ReconciliationDbStatsProto extends GeneratedMessage implements MessageLite {
    private static volatile Parser PARSER;
    public static final ReconciliationDbStatsProto DEFAULT_INSTANCE = new ReconciliationDbStatsProto(0);
    public int bitField0;
    public long totalDeleted;
    public long totalMissing;
    public long totalReconciled;

    static {
        GeneratedMessage.registerDefaultInstance(ReconciliationDbStatsProto.class, DEFAULT_INSTANCE);
    }

    private ReconciliationDbStatsProto() {
    }

    @Override // unnamed.GeneratedMessage
    public final Object a(int i, Object obj) {
        Parser parser;
        // The selector is shifted by one. Request 1 returns 1, 3 returns schema info, 4 a new
        // empty message, 5 a new builder, 6 the default instance and 7 the parser. Request 2 and
        // every unlisted value throw a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ReconciliationDbStatsProto(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked locking: once PARSER is set, the volatile read skips the
                // lock, and the recheck under the lock makes racing first callers share a single
                // parser.
                Parser parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (ReconciliationDbStatsProto.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new LazyParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public ReconciliationDbStatsProto(int i) {
    }
}
