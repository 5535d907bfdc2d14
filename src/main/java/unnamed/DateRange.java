/*
 * Protocol message with two long fields and a presence bit field. dynamicMethod answers the
 * message runtime's requests by kind. The static block creates the single default instance, which
 * builders, the parser and GET_DEFAULT_INSTANCE all share.
 */
package unnamed;

// App message for a time range: start and end in milliseconds.
public final class DateRange extends GeneratedMessage {
    public static final DateRange DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public long start;
    public long end;

    private DateRange() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Answers 1 for every instance without checking any field.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new DateRange();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked lazy creation: the volatile field is read once outside the lock
                // and again inside it, so two threads never both install a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DateRange.class) {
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
        DateRange instance = new DateRange();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(DateRange.class, instance);
    }
}
