/*
 * Message for one logged cluster event with three int fields. dynamicMethod supplies the default
 * instance, new instances, builders and a parser created once.
 */
package unnamed;

// App message: a logged cluster event: which tab, how many items, what happened.
public final class ClusterEvent extends GeneratedMessage {
    public static final ClusterEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    /**
     * All three ints are 0 on the default instance.
     */
    public int tabType;
    public int count;
    public int eventKind;

    /**
     * Private, so instances come only from this class, through NEW_MUTABLE_INSTANCE or the static
     * block.
     */
    private ClusterEvent() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ClusterEvent();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Locking happens only while PARSER is still null. After the first build, callers
            // return the cached parser without synchronizing.
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClusterEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Operation codes outside the ones handled throw.
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ClusterEvent instance = new ClusterEvent();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ClusterEvent.class, instance);
    }
}
