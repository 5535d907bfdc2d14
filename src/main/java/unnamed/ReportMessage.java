/*
 * A message wrapping one report payload. dynamicMethod answers the message runtime's requests by
 * method code with the default instance, a new empty instance, a builder or the parser. The parser
 * is made on first request, and the static block makes and registers the one default instance.
 */
package unnamed;

// App message wrapping one report payload.
public final class ReportMessage extends GeneratedMessage {
    public static final ReportMessage DEFAULT_INSTANCE;
    /**
     * Holds the same object as DEFAULT_INSTANCE; both are set in the static block.
     */
    public static final ReportMessage defaultInstance;
    /**
     * Volatile, so the double-checked creation below publishes a fully built parser.
     */
    private static volatile Parser PARSER;
    public int bitField;
    public ReportPayload payload;

    private ReportMessage() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized, even while payload is null.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ReportMessage();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    // The lock is taken only while no parser exists; the second read inside it
                    // prevents a second parser.
                    synchronized (ReportMessage.class) {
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
        ReportMessage instance = new ReportMessage();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        registerDefaultInstance(ReportMessage.class, instance);
    }
}
