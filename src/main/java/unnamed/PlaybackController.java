package unnamed;

// Hears the trim view: a handle was let go, or the timeline was scrubbed to a time (ms).
public interface PlaybackController {
    void release();

    void setVolume(long timeMs);
}
