package unnamed;

// Sent up the view tree when a video starts (true) or stops (false) playing: a video controls
// event, so the screen stays on while it plays.
public final class PlaybackEvent extends BaseVideoControls {
    public final boolean playing;

    public PlaybackEvent(boolean playing) {
        this.playing = playing;
    }

    @Override
    public boolean isControlsVisible() {
        return playing;
    }

    @Override
    public String toString() {
        return "PlaybackEvent{playing=" + playing + "}";
    }
}
