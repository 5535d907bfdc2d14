package unnamed;

// One interaction log entry being built: g sets its event code, b sends it.
public interface InteractionLogEntry {
    InteractionLogEntry g(int eventCode);

    void b();
}
