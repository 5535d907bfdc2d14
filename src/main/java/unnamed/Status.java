/*
 * Holds origin and detail messages with code and severity ints, and can carry extensions. It
 * answers framework requests through dispatch by operation code, returning its stored
 * initialization byte for case 0 instead of a fixed 1.
 */
package unnamed;

public final class Status extends ExtendableMessage implements MessageLite {
    public static final Status DEFAULT_INSTANCE;
    public Origin origin;
    public Detail detail;
    public int code;
    public int severity;
    private byte initialized;
    private static volatile Parser PARSER;

    private Status() {
        this.initialized = 2;
    }

    @Override
    public Object dispatch(int what, Object messageInfo) {
        Parser parser;
        switch (what - 1) {
            case 0: {
                return this.initialized;
            }
            case 2: {
                // The table carries ProtoSyntax.ENUM_VERIFIER at index 3 among its five entries.
                Object[] infoFields = new Object[]{"", "", "", ProtoSyntax.ENUM_VERIFIER, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", infoFields);
            }
            case 3: {
                return new Status();
            }
            case 4: {
                return new ExtendableProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                parser = PARSER;
                if (parser == null) {
                    Class type = Status.class;
                    synchronized (type) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Unmatched codes land here: a null messageInfo stores 0, any other stores 1, and null is
        // returned. The initial value 2 stays until then.
        if (messageInfo == null) {
            this.initialized = 0;
        } else {
            this.initialized = 1;
        }
        return null;
    }

    static {
        Status defaultInstance = new Status();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(Status.class, defaultInstance);
    }
}
