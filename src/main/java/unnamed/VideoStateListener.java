/*
 * Callbacks VideoController sends to each listener on preparation, playback changes and progress
 * ticks.
 */
package unnamed;

public interface VideoStateListener {
    void onPlaybackPaused();

    void onPlaybackPlaying(boolean z);

    void onProgressChanged(int i, int i2, boolean z);

    void onVideoPrepared();
}
