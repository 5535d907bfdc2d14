/*
 * The same generated-message pattern, with only a presence bit field; dynamicMethod answers the
 * runtime's operation codes with the shared default, a fresh instance, a builder or a parser made
 * once.
 */
package unnamed;

// App message with an item's secondary info (the default when an info bundle has none).
public final class SecondaryInfo extends GeneratedMessage {
    public static final SecondaryInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;

    private SecondaryInfo() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Any operation code outside these six cases throws UnsupportedOperationException.
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new SecondaryInfo();
            case NEW_BUILDER:
                // The builder starts from DEFAULT_INSTANCE, the instance made in the static block.
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    // The class object is the lock; reading PARSER again inside it stops two
                    // threads that both saw null from each creating a parser.
                    synchronized (SecondaryInfo.class) {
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
        // Runs once when the class initializes, so the final DEFAULT_INSTANCE is non-null before
        // it is registered or returned.
        SecondaryInfo instance = new SecondaryInfo();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(SecondaryInfo.class, instance);
    }
}
