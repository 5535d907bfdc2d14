/*
 * Generated message with two options, showHidden and grouped, each starting true on every new
 * instance, the default included. dynamicMethod serves the message runtime with the initialized
 * flag, message info, new instances, builders, the registered default instance, and a parser made
 * on first request.
 */
package unnamed;

// App message for list filtering: show hidden items, group items.
public final class FilterOptions extends GeneratedMessage {
    public static final FilterOptions DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int bitField0;
    /**
     * Both start true, so an option never set reads as true, not false.
     */
    public boolean showHidden = true;
    public boolean grouped = true;

    private FilterOptions() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new FilterOptions();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked creation: the local copy saves a second volatile read, and the
                // lock makes concurrent first calls share one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FilterOptions.class) {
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
        FilterOptions instance = new FilterOptions();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(FilterOptions.class, instance);
    }
}
