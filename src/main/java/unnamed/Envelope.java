/*
 * Wraps a single ByteString field, which starts empty, and answers framework requests through
 * dispatch by operation code. It returns a flag, the field table, a new instance, a builder, the
 * shared default, or a lazily built parser.
 */
package unnamed;

public final class Envelope extends GeneratedMessage implements MessageLite {
    public static final Envelope DEFAULT_INSTANCE;
    public ByteString checkpoint;
    private static volatile Parser PARSER;

    private Envelope() {
        this.checkpoint = ByteString.EMPTY;
    }

    @Override
    public Object dispatch(int what, Object messageInfo) {
        Parser parser;
        switch (what - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // The field table carries Checkpoint.class alongside its one entry, linking this
                // message's info to that type.
                Object[] infoFields = new Object[]{"", Checkpoint.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", infoFields);
            }
            case 3: {
                return new Envelope();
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
                    Class type = Envelope.class;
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
        // Reached for any code outside cases 0 and 2 to 6 after the shift, for example dispatch(2,
        // x); throw null raises NullPointerException.
        throw null;
    }

    static {
        Envelope defaultInstance = new Envelope();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(Envelope.class, defaultInstance);
    }
}
