/*
 * Protobuf-lite style message for one width and height, with presence held in bitField.
 * dynamicMethod serves the runtime's calls, and the static block builds the default instance that
 * GET_DEFAULT_INSTANCE returns and that builders start from.
 */
package unnamed;

// App message: one size, width and height in pixels.
public final class SizeEntry extends GeneratedMessage {
    public static final SizeEntry DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    // 1 width, 2 height
    public int bitField;
    public int width;
    public int height;

    private SizeEntry() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Every instance is reported as initialized; no field is checked first.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new SizeEntry();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                // The first call builds the parser under the class lock; the second read inside
                // the lock stops two threads from both storing one.
                if (parser == null) {
                    synchronized (SizeEntry.class) {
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
        SizeEntry instance = new SizeEntry();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(SizeEntry.class, instance);
    }
}
