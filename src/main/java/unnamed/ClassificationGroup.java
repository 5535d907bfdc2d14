/*
 * Message for one classifier output head: an int index plus a repeated list of scores. Like the
 * other messages here, it is served through dynamicMethod.
 */
package unnamed;

// App message: One output head of the classifier: its index and its (class, score) pairs.
public final class ClassificationGroup extends GeneratedMessage {
    public static final ClassificationGroup DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int headIndex;
    /**
     * Starts as the shared ProtoArrayList.EMPTY, so every new message begins with no scores.
     */
    public ProtoList scores = ProtoArrayList.EMPTY;

    private ClassificationGroup() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            // Message info is built from the default instance with an empty info string and no
            // objects.
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ClassificationGroup();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // The parser is made once, on the first request. A null check outside the lock skips
            // locking after that, and a second check inside stops two threads from both creating
            // one.
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClassificationGroup.class) {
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
        ClassificationGroup instance = new ClassificationGroup();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ClassificationGroup.class, instance);
    }
}
