package unnamed;

// Hears the trim view: a handle was let go, or the timeline was scrubbed to a time (ms).
public interface PlaybackController {
    void onHandleReleased();

    void onSeek(long timeMs);
}
