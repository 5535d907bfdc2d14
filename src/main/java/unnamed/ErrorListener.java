/*
 * Handles MediaPlayer errors for one MediaPlayerWrapper by logging the error codes, moving the
 * wrapper to STATE_ERROR and notifying its state listeners.
 */
package unnamed;

import android.media.MediaPlayer;

import java.util.List;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final MediaPlayerWrapper wrapper;

    public ErrorListener(MediaPlayerWrapper mediaPlayerWrapper) {
        this.wrapper = mediaPlayerWrapper;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        MediaPlayerWrapper mediaPlayerWrapper = this.wrapper;
        // Returning true in both branches tells MediaPlayer that the error was handled, so it does
        // not go on to call the completion listener.
        if (mediaPlayer != mediaPlayerWrapper.mediaPlayer) {
            return true;
        }
        // This is logged before the assignment below, so the message shows the state the player
        // was in when it failed.
        Logger.logFormat("MediaPlayerWrapper onError: %s; %s; %s", Integer.valueOf(what), Integer.valueOf(extra), mediaPlayerWrapper.state);
        mediaPlayerWrapper.state = PlayerState.STATE_ERROR;
        List<ToolbarNavigationCallback> snapshot = BlobSet.snapshot(mediaPlayerWrapper.stateListeners);
        int size = snapshot.size();
        for (int i3 = 0; i3 < size; i3++) {
            snapshot.get(i3).onStateChanged(mediaPlayerWrapper.state);
        }
        return true;
    }
}
