package unnamed;

// App message with a oneof of three choices: 1 a payload, 2 a string, 3 a number; 0 none set.
public final class ChoiceMessage extends GeneratedMessage {
    public static final ChoiceMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    // which choice is set: 1, 2 or 3; 0 none
    public int choiceCase;
    public Object choice;

    private ChoiceMessage() {}

    public int getCase() {
        return choiceCase;
    }

    // Each getter gives the choice when it is the one set, else that choice's default.
    public PayloadHolder firstValue() {
        return choiceCase == 1 ? (PayloadHolder) choice : new PayloadHolder("");
    }

    public String secondValue() {
        return choiceCase == 2 ? (String) choice : "";
    }

    public Long thirdValue() {
        return choiceCase == 3 ? (Long) choice : Long.valueOf(0L);
    }

    // No choice set: an empty Optional.
    public j$.util.Optional otherValue() {
        return j$.util.Optional.ofNullable(choiceCase == 0 ? null : choice);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ChoiceMessage();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ChoiceMessage.class) {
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
        ChoiceMessage instance = new ChoiceMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ChoiceMessage.class, instance);
    }
}
