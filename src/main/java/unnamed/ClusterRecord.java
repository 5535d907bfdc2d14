/*
 * Protocol-buffer-style message with a source kind and a cluster event. The message runtime calls
 * dynamicMethod to get its default instance, a builder, a parser or its memoized initialized
 * state. The static initializer creates the single default instance and registers it before any of
 * these calls can use it.
 */
package unnamed;

// App message: a cluster event as logged, with the source it came from.
public final class ClusterRecord extends GeneratedMessage {
    public static final ClusterRecord DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public SourceKind sourceKind;
    public ClusterEvent event;

    private ClusterRecord() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ClusterRecord();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // The parser is made lazily with double-checked locking. Because the field is
            // volatile, readers can skip the lock once it is set, and the second read under the
            // lock keeps two threads from both creating one.
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClusterRecord.class) {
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
        ClusterRecord instance = new ClusterRecord();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ClusterRecord.class, instance);
    }
}
