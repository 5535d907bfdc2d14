/*
 * Holds mode, timing, retry, ratio and label fields plus nested policy, Status and Batch messages,
 * and can carry extensions. Dispatch answers framework requests by operation code. It keeps an
 * initialization byte that case 0 returns and unmatched codes overwrite.
 */
package unnamed;

public final class Settings extends ExtendableMessage implements MessageLite {
    public static final Settings DEFAULT_INSTANCE;
    public int mode;
    public boolean enabled;
    public long startTime;
    public long endTime;
    public long timeoutMillis;
    public JpegSegment policy;
    public int retryCount;
    public double ratio;
    public Status status;
    public String label;
    public Batch batch;
    /**
     * Starts at 2. An unmatched dispatch code sets it to 1 when messageInfo is non-null and to 0
     * when it is null.
     */
    private byte initialized;
    private static volatile Parser PARSER;

    private Settings() {
        this.initialized = 2;
        ByteString values = ByteString.EMPTY;
        JpegSegment defaultSegment = JpegSegment.DEFAULT_INSTANCE;
        this.policy = JpegSegment.DEFAULT_INSTANCE;
        // A fresh Settings has a default timeout of 180000 ms, that is 180 seconds. The policy
        // starts at JpegSegment's default instance and the label starts empty, so none of the
        // three is null.
        this.timeoutMillis = 180000L;
        Levels defaultLevels = Levels.DEFAULT_INSTANCE;
        this.label = "";
    }

    @Override
    public Object dispatch(int what, Object messageInfo) {
        Parser parser;
        switch (what - 1) {
            case 0: {
                return this.initialized;
            }
            case 2: {
                Object[] infoFields = new Object[]{"", "", "", "", "", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", infoFields);
            }
            case 3: {
                return new Settings();
            }
            case 4: {
                return new ExtendableProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                parser = PARSER;
                if (parser == null) {
                    Class type = Settings.class;
                    synchronized (type) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // For example, dispatch(2, obj) with a non-null obj matches no case, stores 1 and returns
        // null.
        if (messageInfo == null) {
            this.initialized = 0;
        } else {
            this.initialized = 1;
        }
        return null;
    }

    static {
        Settings defaultInstance = new Settings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(Settings.class, defaultInstance);
    }
}
