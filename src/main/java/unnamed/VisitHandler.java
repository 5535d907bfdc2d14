package unnamed;

// Handles an event source under a visit key (ValueSetter's last case).
public interface VisitHandler {
    void handle(EventSource source, VisitKey key);
}
