/*
 * dynamicMethod answers the runtime's requests by kind: the initialized flag, the message info, a
 * new mutable instance, a builder over the default instance, the default instance itself, or a
 * parser. The static block creates the single default instance and registers it for the class when
 * the class loads.
 */
package unnamed;

// App message naming an activity: its class and package.
public final class ActivityMetadata extends GeneratedMessage {
    public static final ActivityMetadata DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int bitField0_;
    public String className_ = "";
    public String packageName_ = "";

    private ActivityMetadata() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 without examining any field, so every instance reports itself as
                // initialized.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ActivityMetadata();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read again under the class lock,
                // so concurrent first calls share one parser and later calls skip the lock.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ActivityMetadata.class) {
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
        ActivityMetadata instance = new ActivityMetadata();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ActivityMetadata.class, instance);
    }
}
