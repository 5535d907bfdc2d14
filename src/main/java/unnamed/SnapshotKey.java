/*
 * Defines a message with no fields of its own, and answers its base class's requests through
 * dynamicMethod, a switch on a method code. Loading the class builds the one shared default
 * instance and registers it. NEW_BUILDER, BUILD_MESSAGE_INFO and the parser start from that
 * instance. The parser is created on the first GET_PARSER request and reused after that.
 */
package unnamed;

// App message naming one client snapshot: the key that a snapshot writer stores in the config's
// payload field.
public class SnapshotKey extends GeneratedMessage {
    public static final SnapshotKey DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    private SnapshotKey() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new SnapshotKey();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    // Checking the volatile field again under the class lock keeps racing first
                    // callers to a single parser.
                    synchronized (SnapshotKey.class) {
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
        SnapshotKey instance = new SnapshotKey();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(SnapshotKey.class, instance);
    }
}
