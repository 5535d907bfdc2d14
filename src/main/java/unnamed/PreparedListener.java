/*
 * One MediaPlayer.OnPreparedListener shared by three kinds of owner, chosen by kind. Kind 0 treats
 * the owner as a MediaPlayerWrapper, 1 as a VideoController, and any other value as a
 * VideoPlayerController. For the wrapper it records STATE_PREPARED, notifies state listeners,
 * applies any pending seek and start, and then forwards to the wrapper's own prepared listeners.
 */
package unnamed;

import android.media.MediaPlayer;

import j$.util.Optional;

import java.util.List;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    /**
     * The owner is cast according to this value, so kind and owner type must match, or onPrepared
     * throws ClassCastException.
     */
    private final int kind;
    public final Object owner;

    public PreparedListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                mediaPlayer.getDuration();
                for (PlaybackListener playbackListener : (List<PlaybackListener>) ((VideoPlayerController) this.owner).listeners) {
                    // A negative duration is clamped to 0. MediaPlayer returns -1 when no duration
                    // is available.
                    playbackListener.onProgress(Math.max(0, mediaPlayer.getDuration()));
                }
                return;
            }
            Optional.of(mediaPlayer);
            VideoController videoController = (VideoController) this.owner;
            videoController.notifyProgress();
            videoController.notifyPlaybackState();
            return;
        }
        MediaPlayerWrapper mediaPlayerWrapper = (MediaPlayerWrapper) this.owner;
        // Callbacks from a player the wrapper no longer holds are ignored.
        if (mediaPlayer != mediaPlayerWrapper.mediaPlayer) {
            return;
        }
        mediaPlayerWrapper.state = PlayerState.STATE_PREPARED;
        List<ToolbarNavigationCallback> snapshot = BlobSet.snapshot(mediaPlayerWrapper.stateListeners);
        int size = snapshot.size();
        for (int i2 = 0; i2 < size; i2++) {
            snapshot.get(i2).onStateChanged(mediaPlayerWrapper.state);
        }
        // The seek comes before start so playback begins at the pending position. Both calls check
        // the now-prepared state themselves.
        mediaPlayerWrapper.seekToPending();
        mediaPlayerWrapper.start();
        // Outside listeners hear onPrepared only after the wrapper has already sought and possibly
        // started.
        List<MediaPlayer.OnPreparedListener> snapshot2 = BlobSet.snapshot(mediaPlayerWrapper.preparedListeners);
        int size2 = snapshot2.size();
        for (int i3 = 0; i3 < size2; i3++) {
            snapshot2.get(i3).onPrepared(mediaPlayer);
        }
    }
}
