/*
 * Holds one configuration flag as a name plus a single value whose kind valueCase records.
 * dynamicMethod is how the message runtime gets a new instance, a builder, the default instance or
 * a lazily created parser. Each of these is built from DEFAULT_INSTANCE, which the static block
 * creates and registers when the class loads.
 */
package unnamed;

// App message: one flag of a configuration snapshot: its name and a value of one kind
// (valueCase 2 long, 3 boolean, 4 double, 5 string, 6 bytes).
public final class ConfigEntry extends GeneratedMessage {
    public static final ConfigEntry DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public String name = "";
    /**
     * A fresh instance has valueCase 0 and a null value, so it carries none of the five kinds.
     */
    public int valueCase;
    public Object value;

    private ConfigEntry() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ConfigEntry();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                // Double-checked locking: the volatile read skips the lock once the parser is set,
                // and the second read under the lock stops two threads from each building a
                // LazyParser.
                if (parser == null) {
                    synchronized (ConfigEntry.class) {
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
                throw new UnsupportedOperationException();
        }
    }

    static {
        ConfigEntry instance = new ConfigEntry();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ConfigEntry.class, instance);
    }
}
