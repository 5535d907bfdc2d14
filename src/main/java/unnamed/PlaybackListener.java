/*
 * Callbacks a video player sends to its listeners: progress, buffering, start, error and numeric
 * status.
 */
package unnamed;

public interface PlaybackListener {
    void onBufferingChanged(boolean buffering);

    void onPlaybackError();

    void onPlaybackStart();

    void onProgress(long duration);

    void onStatusChanged(int status);
}
