/*
 * Holds a float value and an int index, and answers framework requests through dispatch. By
 * operation code it returns a flag, a two-entry field table, a new Reading, a builder, the
 * default, or a parser created once.
 */
package unnamed;

public final class Reading extends GeneratedMessage implements MessageLite {
    public static final Reading DEFAULT_INSTANCE;
    public float value;
    public int index;
    private static volatile Parser PARSER;

    private Reading() {
    }

    /**
     * The int argument is unused; dispatch and the static block build instances through this
     * public constructor.
     */
    public Reading(int i) {
    }

    @Override
    public Object dispatch(int what, Object messageInfo) {
        Parser parser;
        switch (what - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] infoFields = new Object[]{"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", infoFields);
            }
            case 3: {
                return new Reading(0);
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                parser = PARSER;
                if (parser == null) {
                    Class type = Reading.class;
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
        // Assigned before registration, so DEFAULT_INSTANCE is set whenever dispatch hands it out
        // or wraps it in a builder or parser.
        Reading defaultInstance = new Reading(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(Reading.class, defaultInstance);
    }
}
