/*
 * Message type holding the editor's launch options. Field presence is tracked in bitField0, and
 * value holds an object whose type depends on mode; EditorFragment reads it as a MediaItem2 when
 * mode is 1. dispatchMethod serves a single entry point for the generated-message runtime, and the
 * two static helpers set a field together with its presence bit.
 */
package unnamed;

public final class EditorOptions extends GeneratedMessage implements MessageLite {

    private static volatile Parser PARSER;
    public static final EditorOptions DEFAULT_INSTANCE = new EditorOptions();
    public int bitField0;
    public Object value;
    public boolean flag;
    public CropSettings nestedSettings;
    public float scale;
    public boolean initialized;
    public boolean locked;
    public int mode = 0;
    public String label = "";
    public boolean enabled = true;

    private EditorOptions() {
    }

    static {
        GeneratedMessage.registerDefault(EditorOptions.class, DEFAULT_INSTANCE);
    }


    @Override
    public final Object dispatchMethod(int i, Object o) {
        Parser parser;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", MediaItem2.class, TrimSettings.class, "", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new EditorOptions();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser1 = PARSER;
                if (parser1 != null) {
                    return parser1;
                } else {
                    // Double-checked locking on the volatile PARSER, so at most one LazyParser is
                    // published even when called from several threads.
                    synchronized (EditorOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser1 = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser1;
                            parser = parser1;
                        }

                    }

                    return parser;
                }
            default:
                throw null;
        }
    }


    public static void setInitializedFlag(EditorOptions editorOptions) {
        // Bit 16 records that initialized was explicitly set.
        editorOptions.bitField0 |= 16;
        editorOptions.initialized = true;
    }

    public static void clearEnabledFlag(EditorOptions editorOptions) {
        // Bit 32 records that enabled was explicitly set, which distinguishes an explicit false
        // from the default of true.
        editorOptions.bitField0 |= 32;
        editorOptions.enabled = false;
    }

}
