package unnamed;

// A status reported by the sync backend: its code (the 295xx codes ask for a snapshot refresh).
public final class StatusEvent {
    public final int code;

    public StatusEvent(int code) {
        this.code = code;
    }
}
