/*
 * Protobuf-lite message with four string fields that default to empty, plus a bit field. The
 * runtime calls dynamicMethod with a request code to get builders, the parser, the default
 * instance or message info. The static block makes the one default instance, which both
 * DEFAULT_INSTANCE and DEFAULT name, and registers it.
 */
package unnamed;

// App message for the activity a special type opens: title, description, package and class.
public final class MediaMetadata extends GeneratedMessage {
    public static final MediaMetadata DEFAULT_INSTANCE;
    public static final MediaMetadata DEFAULT;
    private static volatile Parser PARSER;
    public int bitField;
    public String title = "";
    public String description = "";
    public String packageName = "";
    public String className = "";

    private MediaMetadata() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // A constant 1 reports the message as always initialized.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // The message info has an empty info string and no field objects.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new MediaMetadata();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked lazy creation: the volatile field lets a thread see a parser
                // already built, and the lock makes sure only one is built.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MediaMetadata.class) {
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
                // Any other request code is rejected.
                throw new UnsupportedOperationException();
        }
    }

    static {
        MediaMetadata instance = new MediaMetadata();
        DEFAULT_INSTANCE = instance;
        DEFAULT = instance;
        registerDefaultInstance(MediaMetadata.class, instance);
    }
}
