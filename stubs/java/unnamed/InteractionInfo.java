// Stand-in for the interaction-logging library's interaction info message.
package unnamed;

public final class InteractionInfo extends GeneratedMessage implements MessageLite {
    public static final InteractionInfo DEFAULT_INSTANCE;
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
        return SchemalessMessages.answer(operation, DEFAULT_INSTANCE, InteractionInfo::new);
    }
}
