/*
 * Serves the message runtime through a(int, Object), which dispatches on the code minus one. 0
 * gives the initialized flag, 2 message info, 3 a new instance, 4 a builder, 5 the default
 * instance and 6 the parser. So a(7, null) returns the parser, while a code of 2 matches no case
 * and throws NullPointerException.
 */
package unnamed;

// The arguments of the result screen (a message; its fields are set through its builder).
public final class ResultArgs extends GeneratedMessage implements MessageLite {
    private static volatile Parser PARSER;
    /**
     * Initialized before the static block runs, because static initializers go in text order, so
     * registration gets a non-null instance.
     */
    public static final ResultArgs DEFAULT_INSTANCE = new ResultArgs();

    static {
        GeneratedMessage.registerDefaultInstance(ResultArgs.class, DEFAULT_INSTANCE);
    }

    private ResultArgs() {
    }

    @Override // unnamed.GeneratedMessage
    public final Object a(int i, Object obj) {
        Parser parser;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ResultArgs();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (ResultArgs.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new LazyParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
