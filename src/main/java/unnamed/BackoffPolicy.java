/*
 * A generated message with one shared default instance, built and registered in the static block.
 * a(int, Object) is its single entry point and dispatches on an operation number, returning the
 * initialization byte, message info, a new instance, a builder, the default or a lazily made
 * parser.
 */
package unnamed;

// The backoff settings of an account's sync (a message inside AccountInfo); a is the default
// that a sync without its own settings uses.
public final class BackoffPolicy extends GeneratedMessage implements MessageLite {
    public static final BackoffPolicy DEFAULT_INSTANCE;
    public static final BackoffPolicy a;
    private static volatile Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        BackoffPolicy backoffPolicy = new BackoffPolicy();
        DEFAULT_INSTANCE = backoffPolicy;
        // a and DEFAULT_INSTANCE are the same object.
        a = backoffPolicy;
        GeneratedMessage.A(BackoffPolicy.class, backoffPolicy);
    }

    private BackoffPolicy() {
    }

    @Override
    public final Object a(int i, Object obj) {
        // Numbers start at 1, so i = 1 reads the byte and i = 7 gives the parser; i = 2 has no
        // case and, like any other number, falls to default.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new BackoffPolicy();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    // Double-checked under the class lock with a volatile field, so concurrent
                    // first calls end up sharing one parser.
                    synchronized (BackoffPolicy.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
        }
    }
}
