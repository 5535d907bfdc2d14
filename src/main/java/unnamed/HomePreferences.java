/*
 * Holds the stored home preferences as a generated message. The static initializer creates one
 * default instance, keeps it in a and registers it, and dynamicMethod answers the runtime's
 * requests from it. The parser is made lazily on first request and then shared.
 * HomePreferencesStore checks bit 2 of b before it reads d.
 */
package unnamed;

// App message; only the field that callers set is declared: d, the 2nd field, an enum number (presence bit 2).
public final class HomePreferences extends GeneratedMessage {
    public static final HomePreferences a;
    private static volatile Parser PARSER;
    // Presence bits of the fields.
    public int b;
    public int d;

    private HomePreferences() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(a, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new HomePreferences();
            case NEW_BUILDER:
                return new MessageBuilder(a);
            case GET_DEFAULT_INSTANCE:
                return a;
            case GET_PARSER: {
                // Double-checked locking: the volatile field is read once without the lock and
                // again inside it, so concurrent first calls still store only one LazyParser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (HomePreferences.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(a);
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
        // This runs when the class loads, so a is set before any dynamicMethod call can return it.
        HomePreferences instance = new HomePreferences();
        a = instance;
        registerDefaultInstance(HomePreferences.class, instance);
    }
}
