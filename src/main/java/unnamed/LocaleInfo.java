/*
 * Message type for one locale entry with a tag, language, region and a flag. The static block
 * registers DEFAULT_INSTANCE with GeneratedMessage on class load, and the a method answers
 * requests by ordinal.
 */
package unnamed;

public final class LocaleInfo extends GeneratedMessage implements MessageLite {
    private static volatile Parser defaultInstance;
    public static final LocaleInfo DEFAULT_INSTANCE = new LocaleInfo();
    public int bitField0;
    public boolean flag;
    public String tag = "";
    public String language = "";
    public String region = "";

    static {
        GeneratedMessage.A(LocaleInfo.class, DEFAULT_INSTANCE);
    }

    private LocaleInfo() {
    }

    // Generated-message operations, selected by ordinal.
    @Override
    public final Object a(int i, Object obj) {
        // Ordinals are 1-based: i = 1 gives op 0 and returns byte 1; i = 3 message info; 4 a new
        // instance; 5 a builder; 6 the shared default; 7 the parser. Any other i, including 2,
        // reaches throw null and so raises NullPointerException.
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op == 2) {
            Object[] objects = {"", "", "", "", ""};
            LocaleInfo instance = DEFAULT_INSTANCE;
            return new RawMessageInfo(instance, "", objects);
        } else if (op != 3) {
            if (op != 4) {
                if (op == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (op != 6) {
                    throw null;
                }
                // Double-checked locking on the volatile field makes every caller share one
                // LazyParser, created on the first request.
                Parser parser = defaultInstance;
                if (parser == null) {
                    synchronized (LocaleInfo.class) {
                        parser = defaultInstance;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            defaultInstance = parser;
                        }
                    }
                }
                return parser;
            }
            return new MessageBuilder(DEFAULT_INSTANCE);
        } else {
            return new LocaleInfo();
        }
    }
}
