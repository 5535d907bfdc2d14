package unnamed;

/**
 * Playback control. Observers attach as PlaybackListener with addListener and detach with
 * removeListener.
 */
public interface VideoPlayer {
    void addListener(PlaybackListener playbackListener);

    // The current position in milliseconds, under both names the callers use.
    default long getPosition() {
        return getPosition2();
    }

    long getPosition2();

    boolean isCompleted();

    boolean isPlaying();

    boolean isPrepared();

    void release();

    void prepare();

    void pause();

    void removeListener(PlaybackListener playbackListener);

    void seekAndPlay(long position);

    void seekTo(long position);

    void start();

    // Starts or resumes playback (the same as start()).
    default void play() {
        start();
    }

    void resume();
}
