package unnamed;

// Writes its part into a message builder (a snapshot or request writer made by a MessageFunction).
public interface MessageConsumer {
    void accept(MessageBuilder builder);
}
