/*
 * Holds two int fields and nested Sample and Reading messages, and serves its framework through
 * dispatch. The operation code picks what it returns: a one-byte flag, the field-info table, a
 * fresh Batch, a builder, the shared default, or a parser created once. The static block builds
 * and registers that default when the class loads.
 */
package unnamed;

public final class Batch extends GeneratedMessage implements MessageLite {
    public static final Batch DEFAULT_INSTANCE;
    public int size;
    public int offset;
    public Sample sample;
    public Reading reading;
    private static volatile Parser PARSER;

    private Batch() {
    }

    public Batch(int i) {
    }

    @Override
    public Object dispatch(int what, Object messageInfo) {
        Parser parser;
        // The code is shifted down by one, so dispatch(7, x) lands on case 6. A code with no case,
        // such as 2, reaches throw null and raises NullPointerException.
        switch (what - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] infoFields = new Object[]{"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", infoFields);
            }
            case 3: {
                return new Batch(0);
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
                    Class type = Batch.class;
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
        Batch defaultInstance = new Batch(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(Batch.class, defaultInstance);
    }
}
