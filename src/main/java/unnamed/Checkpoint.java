/*
 * Holds an offset, a version, a sequence, a shard and a string token, and answers framework
 * requests through dispatch. By operation code it returns a flag, the five-entry field table, a
 * new instance, a builder, the default, or a single shared parser.
 */
package unnamed;

public final class Checkpoint extends GeneratedMessage implements MessageLite {
    public static final Checkpoint DEFAULT_INSTANCE;
    public long offset;
    public int version;
    public long sequence;
    public int shard;
    public String token;
    private static volatile Parser PARSER;

    private Checkpoint() {
        // The token starts as an empty string rather than null, so a fresh or default Checkpoint
        // never holds a null token.
        this.token = "";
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
                return new Checkpoint();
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
                    Class type = Checkpoint.class;
                    synchronized (type) {
                        parser = PARSER;
                        // Rechecked under the class lock so that racing threads store only one
                        // LazyParser; the volatile field publishes it to later readers.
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
        Checkpoint defaultInstance = new Checkpoint();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(Checkpoint.class, defaultInstance);
    }
}
