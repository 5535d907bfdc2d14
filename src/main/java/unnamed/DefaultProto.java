/*
 * Message type with a boolean and an int field whose generated-message hooks are answered by
 * invokeMethod. A shared default instance is registered when the class loads, and the parser is
 * created on first request.
 */
package unnamed;

public final class DefaultProto extends GeneratedMessage implements MessageLite {
    private static volatile Parser parser;
    public static final DefaultProto DEFAULT_INSTANCE = new DefaultProto(0);
    public boolean enabled;
    public int version;

    static {
        GeneratedMessage.registerDefaultInstance(DefaultProto.class, DEFAULT_INSTANCE);
    }

    private DefaultProto() {}

    @Override
    public final Object invokeMethod(int i, Object obj) {
        // Dispatches on i - 1: 1 reports initialized, 3 gives message info, 4 a new instance, 5 a
        // builder, 6 the default instance, 7 the parser; any other i throws NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new DefaultProto(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = DefaultProto.parser;
                // Double-checked locking on the volatile field, so concurrent first calls create a
                // single parser.
                if (parser == null) {
                    synchronized (DefaultProto.class) {
                        parser = DefaultProto.parser;
                        if (parser == null) {
                            parser = new LazyParser(DefaultProto.DEFAULT_INSTANCE);
                            DefaultProto.parser = parser;
                        }
                    }
                }
                return parser;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            default:
                throw null;
        }
    }

    public DefaultProto(int i) {}
}
