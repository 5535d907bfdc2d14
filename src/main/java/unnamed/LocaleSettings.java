/*
 * Settings message holding sync, retry, timing, identity and locale fields, registered with
 * GeneratedMessage on class load. Like the other message types, its a method serves requests by
 * ordinal: message info, a new instance, a builder, the default instance and a shared parser. Most
 * fields start at Java defaults; name, path, owner, host, port and note start empty, autoSync
 * starts true, and payload and entries start as the shared empty ByteString and ProtoList.
 */
package unnamed;

public final class LocaleSettings extends GeneratedMessage implements MessageLite {
    private static volatile Parser defaultInstance;
    public static final LocaleSettings DEFAULT_INSTANCE = new LocaleSettings();
    public long startOffset;
    public boolean hidden;
    // The media type number of the item (MediaType), read by the trash and one-up checks.
    public int mediaType;
    public int bitField0;
    public long lastSyncTime;
    public int syncMode;
    public long createdTime;
    public long modifiedTime;
    /**
     * null until assigned; unlike the String fields, this sub-message has no empty default.
     */
    public SyncPolicy syncPolicy;
    public long quotaBytes;
    public String name;
    /**
     * Also null until assigned, so readers get no default LocaleInfo here.
     */
    public LocaleInfo defaultLocale;
    public long expiryTime;
    public int retryCount;
    public int maxRetries;
    public int batchSize;
    public int priority;
    public long timeoutMillis;
    public float scale;
    public boolean verbose;
    public String path;
    public String owner;
    /**
     * The only field whose initial value is true, so a fresh message has sync enabled.
     */
    public boolean autoSync = true;
    public ByteString payload = ByteString.EMPTY;
    public String host = "";
    public String port = "";
    public ProtoList entries = ProtoArrayList.EMPTY;
    public String note = "";

    static {
        GeneratedMessage.A(LocaleSettings.class, DEFAULT_INSTANCE);
    }

    /**
     * name, path and owner are set here rather than at their declarations; all three start as
     * empty strings, never null.
     */
    private LocaleSettings() {
        name = "";
        path = "";
        owner = "";
    }

    // Generated-message operations, selected by ordinal.
    @Override
    public final Object a(int i, Object obj) {
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op == 2) {
            // Each entry's position in this array is fixed; inserting or moving one shifts every
            // later entry, including the two EnumVerifiers and LocaleSettings.class.
            Object[] objects = {"", "", "", "", EnumVerifiers.SETTINGS_VERIFIER,
                    "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                    EnumVerifiers.SETTINGS_EXTRA_VERIFIER, "", LocaleSettings.class, "", "", "", "", "", ""};
            LocaleSettings instance = DEFAULT_INSTANCE;
            return new RawMessageInfo(instance, "", objects);
        } else if (op != 3) {
            if (op != 4) {
                if (op == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (op != 6) {
                    throw null;
                }
                // Same double-checked creation as the other message types: every caller shares one
                // LazyParser built on the first request.
                Parser parser = defaultInstance;
                if (parser == null) {
                    synchronized (LocaleSettings.class) {
                        parser = defaultInstance;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            defaultInstance = parser;
                        }
                    }
                }
                return parser;
            }
            return new MessageBuilder(DEFAULT_INSTANCE);
        } else {
            return new LocaleSettings();
        }
    }
}
