/*
 * Reacts to a MediaPlayer finishing playback for one MediaPlayerWrapper. It marks the wrapper
 * STATE_PLAYBACK_COMPLETED, tells the wrapper's state listeners about the new state, and then
 * passes the completion on to each registered completion listener, in that order.
 */
package unnamed;

import android.media.MediaPlayer;

import java.util.List;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayerWrapper wrapper;

    public CompletionListener(MediaPlayerWrapper mediaPlayerWrapper) {
        this.wrapper = mediaPlayerWrapper;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MediaPlayerWrapper mediaPlayerWrapper = this.wrapper;
        // Events from any player other than the one the wrapper holds now are dropped, for example
        // after reset set the field to null, so they cannot change the current state.
        if (mediaPlayer != mediaPlayerWrapper.mediaPlayer) {
            return;
        }
        mediaPlayerWrapper.state = PlayerState.STATE_PLAYBACK_COMPLETED;
        List<ToolbarNavigationCallback> snapshot = BlobSet.snapshot(mediaPlayerWrapper.stateListeners);
        int size = snapshot.size();
        for (int i = 0; i < size; i++) {
            snapshot.get(i).onStateChanged(mediaPlayerWrapper.state);
        }
        List<MediaPlayer.OnCompletionListener> snapshot2 = BlobSet.snapshot(mediaPlayerWrapper.completionListeners);
        int size2 = snapshot2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            snapshot2.get(i2).onCompletion(mediaPlayer);
        }
    }
}
