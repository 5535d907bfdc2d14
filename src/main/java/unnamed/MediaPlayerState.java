package unnamed;

// A progressive media period's state: its clock, timeline, duration and preparation state.
public class MediaPlayerState {
    // Told when the period's duration becomes known.
    public interface DurationListener {
        void onDurationChanged(long duration, Timestamp timeline, boolean durationUnset);
    }

    public Clock2 clock;
    public Object timestamp;
    public long duration = -9223372036854775807L;
    public boolean hasLength;
    public boolean isDurationUnset;
    public int mode = 7;
    public boolean prepared;
    public DurationListener listener;
    private Runnable onPrepared;

    public MediaPlayerState(DurationListener listener, Runnable onPrepared) {
        this.listener = listener;
        this.onPrepared = onPrepared;
    }

    // Preparation ends once the duration is known.
    public void finishPrepare() {
        if (prepared) {
            return;
        }
        prepared = true;
        if (onPrepared != null) {
            onPrepared.run();
        }
    }
}
