package unnamed;

/**
 * Holds total and count ints, a long window and an enabled flag, and serves framework requests
 * through dispatch. By operation code it returns a flag, the field table, a new instance via
 * Metrics(int), a builder, the default, or a parser.
 */
public final class Metrics extends GeneratedMessage implements MessageLite {
    public static final Metrics DEFAULT_INSTANCE;
    public int total;
    public int count;
    public long window;
    public boolean enabled;
    private static volatile Parser PARSER;

    private Metrics() {
    }

    /**
     * The int argument is ignored. Dispatch and the static block use this constructor, while the
     * no-argument one is private.
     */
    public Metrics(int i) {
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
                return new Metrics(0);
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Reads the volatile field once and takes the lock only when no parser has been
                // stored yet.
                parser = PARSER;
                if (parser == null) {
                    Class type = Metrics.class;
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
        throw null;
    }

    static {
        Metrics defaultInstance = new Metrics(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(Metrics.class, defaultInstance);
    }
}
