/*
 * Message for the classifier's whole output, a repeated list of groups. dynamicMethod answers
 * every runtime request, from the default instance to the parser.
 */
package unnamed;

// App message: Classifier output: groups of (class, score) pairs.
public final class ClassificationResult extends GeneratedMessage {
    public static final ClassificationResult DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    /**
     * Begins as the shared empty list, so a message with no groups still has a non-null list.
     */
    public ProtoList groups = ProtoArrayList.EMPTY;

    private ClassificationResult() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always 1, so the message counts as initialized without any field being checked.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ClassificationResult();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClassificationResult.class) {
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
        // DEFAULT_INSTANCE is set before registering, so the registered object is the same one
        // that GET_DEFAULT_INSTANCE returns.
        ClassificationResult instance = new ClassificationResult();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ClassificationResult.class, instance);
    }
}
