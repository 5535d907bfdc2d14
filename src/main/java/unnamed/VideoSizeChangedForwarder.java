/*
 * Handles video size changes in one of two roles picked by kind: kind 0 passes the new width and
 * height to a VideoPlayerController's view, while any other kind fans the callback out from a
 * MediaPlayerWrapper to that wrapper's infoListeners.
 */
package unnamed;

import android.media.MediaPlayer;

import java.util.List;

public final class VideoSizeChangedForwarder implements MediaPlayer.OnVideoSizeChangedListener {
    public final Object target;
    private final int kind;

    public VideoSizeChangedForwarder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i2) {
        int kind = this.kind;
        if (kind != 0) {
            MediaPlayerWrapper wrapper = (MediaPlayerWrapper) this.target;
            // Callbacks from a MediaPlayer other than the wrapper's current one, such as a player
            // replaced by a later start, are dropped; the rest go to each entry of the list that
            // BlobSet.copyOf returns for infoListeners.
            if (mediaPlayer != wrapper.mediaPlayer) {
                return;
            }
            List safeCopy = BlobSet.copyOf(wrapper.infoListeners);
            int listSize = safeCopy.size();
            for (int i3 = 0; i3 < listSize; i3++) {
                ((MediaPlayer.OnVideoSizeChangedListener) safeCopy.get(i3)).onVideoSizeChanged(mediaPlayer, i, i2);
            }
        } else {
            ((VideoPlayerController) this.target).videoView.setVideoSize(i, i2);
        }
    }
}
