/*
 * A message type with a bit field and one bytes field, run through the generated-message dispatch.
 * dynamicMethod answers each framework request from a single default instance, which the static
 * block makes and registers when the class loads. New builders start from that instance, and the
 * shared parser is made lazily, on the first parser request.
 */
package unnamed;

// App message sent to the binder service and kept as a settings policy.
public final class JpegSegment extends GeneratedMessage {
    public static final JpegSegment DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public ByteString content = ByteString.EMPTY;

    private JpegSegment() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new JpegSegment();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    // The volatile PARSER is read again under the class lock, so two threads that
                    // ask at the same moment still end up sharing one parser.
                    synchronized (JpegSegment.class) {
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
        // The default instance must exist before any dynamicMethod call, because the message info,
        // builder and parser cases all read it.
        JpegSegment instance = new JpegSegment();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(JpegSegment.class, instance);
    }
}
