/*
 * Builds one shared default FeatureMessage in its static block and registers it, so
 * generated-message code can find it by class. That code calls dynamicMethod with an operation
 * code to get builders, fresh mutable copies, the default instance or the parser. The parser is
 * made lazily on first request and then shared.
 */
package unnamed;

// App message: one discovery feature, its kind a oneof; kind 2 is a category number (Filter$Category).
public final class FeatureMessage extends GeneratedMessage {
    public static final FeatureMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    // which kind is set: 2 an Integer category number, 0 none
    public int kindCase;
    public Object kind;

    static {
        FeatureMessage instance = new FeatureMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(FeatureMessage.class, instance);
    }

    private FeatureMessage() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            // The message always reports itself as initialized (1).
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new FeatureMessage();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the volatile read skips the lock once a parser exists, and
            // the second read inside the lock keeps two threads from both making one.
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FeatureMessage.class) {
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
                // Any other operation code is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
