/*
 * Holds one file path as a generated message, with a single default instance built in the static
 * block and registered for its class. Generated-message code reaches builders, new mutable copies,
 * the default instance and a lazily made, shared parser through dynamicMethod.
 */
package unnamed;

// App message for a file location: its path.
public final class FileLocation extends GeneratedMessage {
    public static final FileLocation DEFAULT_INSTANCE;
    /**
     * The same object as DEFAULT_INSTANCE; both are assigned in the static block.
     */
    public static final FileLocation defaultInstance;
    private static volatile Parser PARSER;
    public int bitField;
    /**
     * Starts as the empty string, so a location with no path set reads "" rather than null.
     */
    public String path = "";

    private FileLocation() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new FileLocation();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // The parser is created at most once, under the class lock; the volatile field lets
            // later calls skip the lock.
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FileLocation.class) {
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
        // The private constructor limits instances to this default and the mutable copies
        // dynamicMethod makes.
        FileLocation instance = new FileLocation();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        registerDefaultInstance(FileLocation.class, instance);
    }
}
