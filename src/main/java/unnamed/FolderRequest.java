/*
 * Message with a kind number and an untyped value, built from the shared default instance.
 * createBuilderInstance forwards to dispatchMethod, which maps the message runtime's numbered
 * operations.
 */
package unnamed;

// Message asking the folder repository for folders; kind 1 holds one folder's id in value.
public final class FolderRequest extends GeneratedMessage implements MessageLite {
    public static final FolderRequest DEFAULT_INSTANCE = new FolderRequest();
    public static final FolderRequest defaultInstance = DEFAULT_INSTANCE;
    private static volatile Parser parser;

    public int bitField;
    public int kind = 0;
    public Object value;

    static {
        // Runs after DEFAULT_INSTANCE is initialized above, so the default it registers is
        // non-null.
        GeneratedMessage.registerDefaultInstance(FolderRequest.class, DEFAULT_INSTANCE);
    }

    private FolderRequest() {
    }

    // The message operation by number (5 makes a builder), as the callers ask for it.
    public final Object createBuilderInstance(int methodToInvoke, Object arg) {
        // Uses the same numbering as dispatchMethod: createBuilderInstance(5, null) reaches case 4
        // and returns a MessageBuilder over DEFAULT_INSTANCE.
        return dispatchMethod(methodToInvoke, arg);
    }

    @Override
    public final Object dispatchMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new FolderRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checked both outside and inside the class lock, so racing threads create the
                // LazyParser at most once, and the volatile field publishes it.
                if (parser == null) {
                    synchronized (FolderRequest.class) {
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
