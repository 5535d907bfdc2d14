/*
 * A message type with no fields of its own. One shared default instance is made when the class
 * loads, and dynamicMethod answers the framework's requests for the initialized flag, the message
 * info, a new empty instance, a builder over the default, the default itself or the parser.
 */
package unnamed;

// App message ExecuteTransientMutationRequest: callers only build, pass and cast it; none reads or writes a field.
public final class ExecuteTransientMutationRequest extends GeneratedMessage {
    public static final ExecuteTransientMutationRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;

    private ExecuteTransientMutationRequest() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ExecuteTransientMutationRequest();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked lazy creation: the volatile PARSER is read once without a lock,
                // then read again under the class lock, so concurrent first calls create only one
                // parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ExecuteTransientMutationRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Any other method code is rejected rather than ignored.
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The field is set before registration, so the registered object and DEFAULT_INSTANCE are
        // the same instance.
        ExecuteTransientMutationRequest instance = new ExecuteTransientMutationRequest();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ExecuteTransientMutationRequest.class, instance);
    }
}
