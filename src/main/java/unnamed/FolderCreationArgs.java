/*
 * Generated message holding one flag, multiSelect, which starts false. The class initializer
 * builds a single instance, exposes it under both DEFAULT_INSTANCE and defaultInstance, and
 * registers it. dynamicMethod answers the runtime with the initialized flag, message info, new
 * instances, builders, that default instance, or a parser made once.
 */
package unnamed;

// App message with the folder creation screen's arguments.
public final class FolderCreationArgs extends GeneratedMessage {
    public static final FolderCreationArgs DEFAULT_INSTANCE;
    public static final FolderCreationArgs defaultInstance;
    private static volatile Parser PARSER;
    public int bitField;
    public int bitField0;
    public boolean multiSelect;

    private FolderCreationArgs() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new FolderCreationArgs();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Reading the volatile field into a local, then again under the class lock, lets
                // racing first callers share one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FolderCreationArgs.class) {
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
        FolderCreationArgs instance = new FolderCreationArgs();
        DEFAULT_INSTANCE = instance;
        // Both static fields name the same object, so either can stand for the other.
        defaultInstance = instance;
        registerDefaultInstance(FolderCreationArgs.class, instance);
    }
}
