/*
 * Holds a timestamp plus label, host and version strings, and answers framework requests through
 * dispatch by operation code. NamedValue's field table refers to this type.
 */
package unnamed;

public final class SessionInfo extends GeneratedMessage implements MessageLite {
    public static final SessionInfo DEFAULT_INSTANCE;
    public long timestamp;
    public String label;
    public String host;
    public String version;
    private static volatile Parser PARSER;

    /**
     * All three strings start empty, so the default instance never returns null for them.
     */
    private SessionInfo() {
        this.label = "";
        this.host = "";
        this.version = "";
    }

    @Override
    public Object dispatch(int what, Object messageInfo) {
        Parser parser;
        switch (what - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] infoFields = new Object[]{"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", infoFields);
            }
            case 3: {
                return new SessionInfo();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            // Case 6 returns the lazily created parser. The volatile field plus the locked recheck
            // ensure one LazyParser is created and visible to every thread.
            case 6: {
                parser = PARSER;
                if (parser == null) {
                    Class type = SessionInfo.class;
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
        // After the minus-one shift, unhandled codes raise NullPointerException here.
        throw null;
    }

    static {
        SessionInfo defaultInstance = new SessionInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(SessionInfo.class, defaultInstance);
    }
}
