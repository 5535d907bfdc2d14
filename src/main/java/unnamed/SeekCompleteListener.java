/*
 * Tells a MediaPlayerWrapper's state listeners that a seek has finished by sending them the
 * wrapper's current state unchanged. Listeners can therefore receive the same state twice in a
 * row.
 */
package unnamed;

import android.media.MediaPlayer;

import java.util.List;

public final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    public final MediaPlayerWrapper wrapper;

    public SeekCompleteListener(MediaPlayerWrapper mediaPlayerWrapper) {
        this.wrapper = mediaPlayerWrapper;
    }

    @Override // android.media.MediaPlayer.OnSeekCompleteListener
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        MediaPlayerWrapper mediaPlayerWrapper = this.wrapper;
        // Ignores seek completions from a player the wrapper no longer holds.
        if (mediaPlayer != mediaPlayerWrapper.mediaPlayer) {
            return;
        }
        List<ToolbarNavigationCallback> snapshot = BlobSet.snapshot(mediaPlayerWrapper.stateListeners);
        int size = snapshot.size();
        for (int i = 0; i < size; i++) {
            snapshot.get(i).onStateChanged(mediaPlayerWrapper.state);
        }
    }
}
