/*
 * Holds one folder's id, name, path and camera flag as a message. New values come from builders on
 * the shared default instance, since the constructor is private, and dispatchMethod answers the
 * message runtime's numbered requests.
 */
package unnamed;

// Message describing a device folder: bucket id, display name, path and whether it is the camera folder.
public final class FolderEntryInfo extends GeneratedMessage implements MessageLite {
    public static final FolderEntryInfo DEFAULT_INSTANCE = new FolderEntryInfo();
    public static final FolderEntryInfo DEFAULT = DEFAULT_INSTANCE;
    public static final FolderEntryInfo defaultInstance = DEFAULT_INSTANCE;
    private static volatile Parser parser;

    /**
     * Presence bits: FolderPickerFragment ORs in 7 after filling id, name and path.
     */
    public int bitField;
    public String id = "";
    public String name = "";
    public String path = "";
    public boolean isCamera;

    static {
        // Runs after the field initializers above, so the default it registers is non-null.
        GeneratedMessage.registerDefaultInstance(FolderEntryInfo.class, DEFAULT_INSTANCE);
    }

    private FolderEntryInfo() {
    }

    @Override
    public final Object dispatchMethod(int methodToInvoke, Object arg) {
        // Numbers are shifted down by one: 5 reaches case 4 and returns a builder, and 7 reaches
        // case 6 and returns the parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new FolderEntryInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (parser == null) {
                    synchronized (FolderEntryInfo.class) {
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
