/*
 * Message class that declares no data field beyond bitField. The generated-message base routes its
 * operations through dynamicMethod. The static block creates and registers the single default
 * instance, which the default-instance, builder and parser branches all share.
 */
package unnamed;

// App message with an item's primary info (the default when an info bundle has none).
public final class PrimaryInfo extends GeneratedMessage {
    public static final PrimaryInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;

    private PrimaryInfo() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new PrimaryInfo();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Copies the volatile PARSER into a local, checks it again under the class lock
                // and stores a new LazyParser only then. At most one parser is ever stored, and
                // once it is set, later calls skip the lock.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PrimaryInfo.class) {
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
        PrimaryInfo instance = new PrimaryInfo();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(PrimaryInfo.class, instance);
    }
}
