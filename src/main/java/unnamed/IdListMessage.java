/*
 * Defines the id-list message for the generated-message runtime. The static initializer creates
 * one empty instance, stores it in both DEFAULT_INSTANCE and defaultInstance, and registers it.
 * dynamicMethod answers the runtime's requests from that instance. items starts as the shared
 * empty ProtoArrayList, and the parser is built lazily only once.
 */
package unnamed;

// App message with a list of ids.
public final class IdListMessage extends GeneratedMessage {
    public static final IdListMessage DEFAULT_INSTANCE;
    public static final IdListMessage defaultInstance;
    private static volatile Parser PARSER;
    public int bitField;
    public ProtoList items = ProtoArrayList.emptyList();

    private IdListMessage() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new IdListMessage();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // The volatile field is read once here, and the class lock and the re-check below
                // make concurrent first calls share a single LazyParser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (IdListMessage.class) {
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
        // Both static fields refer to this same object, so callers may use either one.
        IdListMessage instance = new IdListMessage();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        registerDefaultInstance(IdListMessage.class, instance);
    }
}
