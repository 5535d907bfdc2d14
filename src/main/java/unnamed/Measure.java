/*
 * Holds a maximum, a minimum and a count, and can carry extensions. Dispatch answers framework
 * requests by operation code; unlike the plain messages, for case 0 it returns a stored
 * initialization byte rather than a fixed 1.
 */
package unnamed;

public final class Measure extends ExtendableMessage implements MessageLite {
    public static final Measure DEFAULT_INSTANCE;
    public double maximum;
    public int count;
    public double minimum;
    /**
     * Starts at 2. Case 0 returns it, and any unmatched code overwrites it with 0 or 1 depending
     * on whether messageInfo is null.
     */
    private byte initialized;
    private static volatile Parser PARSER;

    private Measure() {
        this.initialized = 2;
    }

    @Override
    public Object dispatch(int what, Object messageInfo) {
        Parser parser;
        switch (what - 1) {
            case 0: {
                return this.initialized;
            }
            case 2: {
                Object[] infoFields = new Object[]{"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", infoFields);
            }
            case 3: {
                return new Measure();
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
                    Class type = Measure.class;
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
        // For example, dispatch(2, null) skips every case, sets the byte to 0 and returns null, so
        // a later dispatch(1, x) returns 0.
        if (messageInfo == null) {
            this.initialized = 0;
        } else {
            this.initialized = 1;
        }
        return null;
    }

    static {
        Measure defaultInstance = new Measure();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(Measure.class, defaultInstance);
    }
}
