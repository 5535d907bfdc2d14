/*
 * Carries the picker's settings as a message. Callers start from DEFAULT_INSTANCE.newBuilder(), so
 * showHidden and itemsChosen begin true; FolderCreationTask clears showHidden, keeps itemsChosen
 * and ORs 3 into bitField before building.
 */
package unnamed;

// App message with the folder picker's options.
public final class FolderPickerOptions extends GeneratedMessage {
    /**
     * Assigned in the static block at the end of the class, which also registers it.
     */
    public static final FolderPickerOptions DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int presenceBits;
    public String deviceId = "";
    public boolean restricted;
    /**
     * FolderCreationTask sets this false so the picker leaves hidden folders out.
     */
    public boolean showHidden = true;
    // false when the picker is opened from the home menu: the items to add are picked next
    public boolean itemsChosen = true;

    private FolderPickerOptions() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new FolderPickerOptions();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Reads the volatile field into a local, then again under the class lock, so
                // racing threads store a single LazyParser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FolderPickerOptions.class) {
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
        FolderPickerOptions instance = new FolderPickerOptions();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(FolderPickerOptions.class, instance);
    }
}
