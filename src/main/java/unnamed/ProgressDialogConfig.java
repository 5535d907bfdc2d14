package unnamed;

// App message for a progress dialog: title (case 1 a string resource, case 6 a text), message, style, maximum and whether it can be cancelled.
public final class ProgressDialogConfig extends GeneratedMessage {
    public static final ProgressDialogConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int titleCase;
    public Object title = "";
    public String message = "";
    public int style;
    public int maxProgress = -1;
    public boolean cancelable;

    private ProgressDialogConfig() {}

    // The options every progress dialog starts from: it cannot be cancelled.
    public static void setDefaultOptions(ProgressDialogConfig config) {
        config.bitField |= 2;
        config.cancelable = false;
    }

    // Until a count is known the bar has no maximum and spins.
    public static void setDefaultProgress(ProgressDialogConfig config) {
        config.bitField |= 1;
        config.maxProgress = -1;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ProgressDialogConfig();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ProgressDialogConfig.class) {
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
        ProgressDialogConfig instance = new ProgressDialogConfig();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ProgressDialogConfig.class, instance);
    }
}
