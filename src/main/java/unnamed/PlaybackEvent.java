package unnamed;

// Sent up the view tree when a video starts (true) or stops (false) playing.
public final class PlaybackEvent {
    public final boolean playing;

    public PlaybackEvent(boolean playing) {
        this.playing = playing;
    }

    @Override
    public String toString() {
        return "PlaybackEvent{playing=" + playing + "}";
    }
}
