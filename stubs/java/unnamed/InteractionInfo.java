// Stand-in for the interaction-logging library's interaction info message.
package unnamed;

public final class InteractionInfo extends GeneratedMessage implements MessageLite {
    public static final InteractionInfo DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int presenceBits;
    public int elementId;

    private InteractionInfo() {
    }

    static {
        DEFAULT_INSTANCE = new InteractionInfo();
        GeneratedMessage.A(InteractionInfo.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object a(int operation, Object arg) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new InteractionInfo();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                Parser result = parser;
                if (result == null) {
                    synchronized (InteractionInfo.class) {
                        result = parser;
                        if (result == null) {
                            result = new LazyParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException("operation " + operation);
        }
    }
}
