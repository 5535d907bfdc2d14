/*
 * Message class whose dynamicMethod answers numbered requests with a fixed byte, message info, a
 * new instance, a builder, the shared default instance, or a parser created on first use.
 */
package unnamed;

public final class CategoryProto extends GeneratedMessage
        implements MessageLite {

    public static final CategoryProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public Object value;
    public int flags;
    public int version;
    public MediaFilter scope;
    public int kind = 0;

    private CategoryProto() {}

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Codes map as follows: 1 to a byte of 1, 3 to message info, 4 to a new instance, 5 to a
        // builder over the default, 6 to the default, and 7 to the parser; any other code, 2
        // included, throws a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;

            case 2: {
                Object[] infoFields = {"", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", infoFields);
            }
            case 3:
                return new CategoryProto();

            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6: {
                Parser parser = PARSER;
                // Double-checked locking: the volatile field lets readers skip the lock once it is
                // set, and the second read inside the lock stops two threads from each creating a
                // parser.
                if (parser == null) {
                    synchronized (CategoryProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    static {
        CategoryProto instance = new CategoryProto();
        DEFAULT_INSTANCE = instance;
        // The default instance is registered under this class when the class loads.
        registerDefaultInstance(CategoryProto.class, instance);
    }
}
