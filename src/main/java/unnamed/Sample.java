/*
 * Holds a float weight and sequence, low, high and mid ints, and serves framework requests through
 * dispatch. By operation code it returns a flag, a five-entry field table, a new Sample, a
 * builder, the default, or a parser.
 */
package unnamed;

public final class Sample extends GeneratedMessage implements MessageLite {
    public static final Sample DEFAULT_INSTANCE;
    public float weight;
    public int sequence;
    public int low;
    public int high;
    public int mid;
    private static volatile Parser PARSER;

    private Sample() {
    }

    /**
     * The int argument is ignored; dispatch and the static block create instances through this
     * constructor.
     */
    public Sample(int i) {
    }

    @Override
    public Object dispatch(int what, Object messageInfo) {
        Parser parser;
        switch (what - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] infoFields = new Object[]{"", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", infoFields);
            }
            case 3: {
                return new Sample(0);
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
                    Class type = Sample.class;
                    synchronized (type) {
                        // The second read inside the lock stops two threads that both saw null
                        // from each storing a separate LazyParser.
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
        Sample defaultInstance = new Sample(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(Sample.class, defaultInstance);
    }
}
