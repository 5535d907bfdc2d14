/*
 * A message type with two boolean options and a presence bit field. dynamicMethod serves the
 * message runtime by method code: it returns the shared default instance, new empty instances,
 * builders seeded with the default, and a single parser that is built lazily.
 */
package unnamed;

// App message with two media query options.
public final class MediaOptions extends GeneratedMessage {
    public static final MediaOptions DEFAULT_INSTANCE;
    /**
     * The parser is created on the first GET_PARSER call. The field is volatile so that a parser
     * set by one thread is seen whole by other threads.
     */
    private static volatile Parser PARSER;
    public int bitField;
    public boolean flagOne;
    public boolean flagTwo;

    private MediaOptions() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new MediaOptions();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                // Double-checked locking: once the parser is set, the unlocked read skips the
                // lock, and the re-read under the lock stops two threads from each making a
                // parser.
                if (parser == null) {
                    synchronized (MediaOptions.class) {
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
        MediaOptions instance = new MediaOptions();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(MediaOptions.class, instance);
    }
}
