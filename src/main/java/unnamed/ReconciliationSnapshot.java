/*
 * A message of reconciliation counts: dynamicMethod answers the message runtime's requests by
 * method code, giving the shared default instance, a new empty instance, a builder started from
 * the default, or the parser. The static block makes the default instance once and registers it
 * with the base class; the parser is made on first request.
 */
package unnamed;

// App message: Reconciliation counts for a client snapshot.
public final class ReconciliationSnapshot extends GeneratedMessage {
    public static final ReconciliationSnapshot DEFAULT_INSTANCE;
    /**
     * Volatile, so the double-checked creation below hands other threads a fully built parser.
     */
    private static volatile Parser PARSER;
    public int bitField;
    public int bits;
    public int numMissing;
    public long totalMissing;
    public long totalReconciled;
    public long totalDeleted;

    private ReconciliationSnapshot() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Any code without a case here throws UnsupportedOperationException.
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized whatever its fields hold.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ReconciliationSnapshot();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    // The lock is taken only while no parser exists; the second read inside it
                    // stops two threads from each making one.
                    synchronized (ReconciliationSnapshot.class) {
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
        ReconciliationSnapshot instance = new ReconciliationSnapshot();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ReconciliationSnapshot.class, instance);
    }
}
