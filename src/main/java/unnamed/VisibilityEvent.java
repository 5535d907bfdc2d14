package unnamed;

// Sent when a video page's controls should show (true) or may hide (false).
public final class VisibilityEvent {
    public final boolean visible;

    public VisibilityEvent(boolean visible) {
        this.visible = visible;
    }

    @Override
    public String toString() {
        return "VisibilityEvent{visible=" + visible + "}";
    }
}
