/*
 * Holds a string name and a ByteString payload, both starting empty, and answers framework
 * requests through dispatch by operation code. Its default instance also backs both int-field
 * descriptors that Request uses.
 */
package unnamed;

public final class NamedValue extends GeneratedMessage implements MessageLite {
    public static final NamedValue DEFAULT_INSTANCE;
    public String name;
    public ByteString payload;
    private static volatile Parser PARSER;

    private NamedValue() {
        this.name = "";
        this.payload = ByteString.EMPTY;
    }

    @Override
    public Object dispatch(int what, Object messageInfo) {
        Parser parser;
        switch (what - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // The field table names SessionInfo.class alongside its two entries, linking this
                // message's info to that type.
                Object[] infoFields = new Object[]{"", "", SessionInfo.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", infoFields);
            }
            case 3: {
                return new NamedValue();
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
                    Class type = NamedValue.class;
                    synchronized (type) {
                        parser = PARSER;
                        // Only the first thread through the lock creates the LazyParser; later
                        // callers get the same stored one.
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Codes without a case end here with a NullPointerException.
        throw null;
    }

    static {
        NamedValue defaultInstance = new NamedValue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(NamedValue.class, defaultInstance);
    }
}
