/*
 * Message type with one shared default instance, registered in the static block. dynamicMethod
 * answers the runtime's requests with that default, a new mutable instance, a builder over the
 * default, or a parser created once.
 */
package unnamed;

// App message: the origin part of a status (no field is read by the code).
public final class Origin extends GeneratedMessage {
    public static final Origin DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int bitField0_;

    private Origin() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reported as initialized without any check.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new Origin();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked locking on the volatile PARSER: the second read under the lock keeps
            // two threads from creating separate parsers.
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Origin.class) {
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
                // Any other method code is unsupported for this type.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs at class load, so DEFAULT_INSTANCE is set and registered before any dynamicMethod
        // call returns it.
        Origin instance = new Origin();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(Origin.class, instance);
    }
}
