/*
 * A generated message with a presence bit field and two submessage fields, sortSpec and options.
 * The runtime drives all message behaviour through dynamicMethod, passing an operation code, and
 * gets back the shared default instance, a new instance, a builder or a lazily created parser.
 */
package unnamed;

// App message for a media search: its scope and options.
public final class SearchRequest extends GeneratedMessage {
    public static final SearchRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public MediaFilter sortSpec;
    public MediaOptions options;

    private SearchRequest() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Only six operation codes are handled here; any other code throws
        // UnsupportedOperationException.
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized (1), so no per-field check is made.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new SearchRequest();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once without the lock, then
                // read again under the class lock, so only one LazyParser is created even when
                // threads race.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SearchRequest.class) {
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
        // Runs once at class initialization, so DEFAULT_INSTANCE is set and registered before any
        // dynamicMethod call can return it.
        SearchRequest instance = new SearchRequest();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(SearchRequest.class, instance);
    }
}
