/*
 * Protocol message holding a list of long media ids. dynamicMethod answers the message runtime's
 * requests by kind. The static block makes one default instance, reached through both
 * DEFAULT_INSTANCE and defaultInstance.
 */
package unnamed;

// App message asking to delete media.
public final class DeleteRequest extends GeneratedMessage {
    public static final DeleteRequest DEFAULT_INSTANCE;
    public static final DeleteRequest defaultInstance;
    private static volatile Parser PARSER;
    public int bitField;
    /**
     * Starts as ProtoArrayList's empty list, so a new request holds no ids.
     */
    public ProtoList<Long> mediaIds = ProtoArrayList.emptyList();

    private DeleteRequest() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new DeleteRequest();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Created lazily under the class lock, with PARSER re-read inside it so only one
            // parser is ever stored.
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DeleteRequest.class) {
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
                // Any other request kind is not supported by this message.
                throw new UnsupportedOperationException();
        }
    }

    static {
        DeleteRequest instance = new DeleteRequest();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        registerDefaultInstance(DeleteRequest.class, instance);
    }
}
