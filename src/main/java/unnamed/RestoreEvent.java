/*
 * Records a trash restore's log event, holding its outcome counts as a nested summary message.
 * dynamicMethod answers the message runtime's requests from a single default instance set up in
 * the static block. The parser is created once, under the class lock.
 */
package unnamed;

// App message: Log event of a trash restore with its summary.
public final class RestoreEvent extends GeneratedMessage {
    public static final RestoreEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    /**
     * Null on a new instance, because the empty constructor leaves it unset.
     */
    public RestoreSummary summary;

    private RestoreEvent() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // Message info is built anew on each request from the default instance, not cached
                // like the parser.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new RestoreEvent();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RestoreEvent.class) {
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
        RestoreEvent instance = new RestoreEvent();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(RestoreEvent.class, instance);
    }
}
