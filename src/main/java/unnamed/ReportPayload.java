/*
 * Carries a report's session id and counts as a message whose runtime hooks all go through
 * dynamicMethod. It returns the shared default instance, a fresh mutable instance, a builder,
 * message info or the lazily made parser, and rejects other codes. The static block builds and
 * registers the default instance once, at class load.
 */
package unnamed;

// App message for one report: the session it belongs to and four counts.
public final class ReportPayload extends GeneratedMessage {
    public static final ReportPayload DEFAULT_INSTANCE;
    public static final ReportPayload defaultInstance;
    /**
     * Volatile so that a thread reading it outside the lock sees a fully built parser.
     */
    private static volatile Parser PARSER;
    public int bitField;
    public long sessionId;
    public int zeroCount;
    public int oneCount;
    public int twoCount;
    public int threeCount;

    private ReportPayload() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ReportPayload();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                // Double-checked: the second read under the class lock keeps two racing threads
                // from each making a parser.
                if (parser == null) {
                    synchronized (ReportPayload.class) {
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
        ReportPayload instance = new ReportPayload();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        registerDefaultInstance(ReportPayload.class, instance);
    }
}
