package unnamed;

// One interaction log entry being built: g sets its event code, b sends it.
public interface ewm {
    ewm g(int eventCode);

    void b();
}
