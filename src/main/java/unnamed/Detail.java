/*
 * Protocol message with two int bit fields and no other data. dynamicMethod maps each runtime
 * request kind to an answer built from the single default instance made in the static block.
 */
package unnamed;

// App message: the detail part of a status (no field is read by the code).
public final class Detail extends GeneratedMessage {
    public static final Detail DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int bitField0_;

    private Detail() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                // A fresh empty message; the private constructor keeps creation inside this class.
                return new Detail();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                // Double-checked locking: the volatile PARSER is read again under the class lock,
                // so a parser already made by another thread is reused.
                if (parser == null) {
                    synchronized (Detail.class) {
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
        Detail instance = new Detail();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(Detail.class, instance);
    }
}
