/*
 * Holds one trash entry's media id and uri as a message whose behavior is dispatched through
 * dynamicMethod. A single static default instance, built in the static block, serves as the
 * prototype for builders, the parser and the message info. The parser is created only on first
 * request and then shared.
 */
package unnamed;

// App message: One item to trash: media id and content uri.
public final class TrashMediaEntry extends GeneratedMessage {
    public static final TrashMediaEntry DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser PARSER;
    public int bitField;
    public long mediaId;
    public String uri = "";

    private TrashMediaEntry() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new TrashMediaEntry();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TrashMediaEntry.class) {
                        parser = PARSER;
                        // Checked again under the class lock, so two threads that both pass the
                        // first check still create only one parser.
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
        TrashMediaEntry instance = new TrashMediaEntry();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(TrashMediaEntry.class, instance);
    }
}
