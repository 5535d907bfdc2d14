/*
 * A message type with an int titleRes and two presence bit fields. dynamicMethod serves the
 * message runtime by method code: it returns the shared default instance, new empty instances,
 * builders seeded with the default, and a single parser that is built lazily.
 */
package unnamed;

// App message for a media grid request: the layout to show it in.
public final class MediaRequest extends GeneratedMessage {
    public static final MediaRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int bitField0;
    public int titleRes;

    private MediaRequest() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new MediaRequest();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                // The same double-checked locking under the class lock, so at most one LazyParser
                // is ever published.
                if (parser == null) {
                    synchronized (MediaRequest.class) {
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
        // The default instance is built at class load, before any dynamicMethod call, so
        // GET_DEFAULT_INSTANCE and NEW_BUILDER never see null. Registering it lets the runtime
        // find the default by class.
        MediaRequest instance = new MediaRequest();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(MediaRequest.class, instance);
    }
}
