/*
 * Protobuf-lite style message with a bit field and a list of ints. dynamicMethod answers the
 * runtime's requests by method constant, handing out the one default instance, new empty
 * instances, builders and a parser made on first use.
 */
package unnamed;

// App message for a share request: the items to share.
public final class ShareRequest extends GeneratedMessage {
    public static final ShareRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    /**
     * Starts as the shared empty int list rather than null, so readers of items on a fresh message
     * get an empty list.
     */
    public IntList items = IntArrayList.EMPTY;

    private ShareRequest() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ShareRequest();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Reads the volatile field once, then locks and re-checks only when it is unset,
                // so concurrent first calls still store a single parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ShareRequest.class) {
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
        ShareRequest instance = new ShareRequest();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ShareRequest.class, instance);
    }
}
