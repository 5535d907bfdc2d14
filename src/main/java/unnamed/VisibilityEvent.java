package unnamed;

// Sent when a video page's controls should show (true) or may hide (false): the one-up screen's
// video controls event, which keeps the screen on while they show.
public final class VisibilityEvent extends BaseVideoControls {
    public final boolean visible;

    public VisibilityEvent(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean isControlsVisible() {
        return visible;
    }

    @Override
    public String toString() {
        return "VisibilityEvent{visible=" + visible + "}";
    }
}
