/*
 * Holds a dialog's config in public fields; dynamicMethod answers the message runtime's requests
 * by method code. The static block creates the default instance and registers it at class load,
 * before any builder or parser can use it.
 */
package unnamed;

// App message for a special type's action: its key, label, kind of action, uris and the activity it opens.
public final class DialogConfig extends GeneratedMessage {
    public static final DialogConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int flags;
    /**
     * String fields start empty rather than null.
     */
    public String key = "";
    public String label = "";
    public String description = "";
    public String message = "";
    public int actionType;
    public String icon = "";
    public String imageUri = "";
    public MediaMetadata metadata;
    public ActivityMetadata activityMetadata_;
    public EditorMetadata editorMetadata_;

    private DialogConfig() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            // Reports 1 (initialized) without checking any field.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new DialogConfig();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile and is read first without the lock,
                // then read again under the class lock, so only one LazyParser is ever stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DialogConfig.class) {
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
                // Any method code not listed above throws.
                throw new UnsupportedOperationException();
        }
    }

    static {
        DialogConfig instance = new DialogConfig();
        DEFAULT_INSTANCE = instance;
        // Registering lets the runtime find the default instance by its class.
        registerDefaultInstance(DialogConfig.class, instance);
    }
}
