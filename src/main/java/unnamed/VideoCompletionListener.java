/*
 * Loops a video at its end. While the controller is active, it pins the reported position to the
 * full duration, notifies listeners, and then starts the view again.
 */
package unnamed;

import android.media.MediaPlayer;
import android.widget.VideoView;

final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final VideoView videoView;
    final VideoController controller;

    public VideoCompletionListener(VideoController controller, VideoView videoView) {
        this.videoView = videoView;
        this.controller = controller;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        VideoController videoController = this.controller;
        if (videoController.isActive()) {
            // Setting lastPosition to the duration makes getMaxPosition report the end. Resetting
            // it to -1 afterwards lets the position drop back as playback restarts.
            videoController.lastPosition = videoController.getDuration();
            videoController.notifyProgress();
            PlaybackEvent playbackEvent = new PlaybackEvent(true);
            VideoView videoView = this.videoView;
            Checks.checkEvent(playbackEvent, videoView);
            videoController.lastPosition = -1;
            videoView.start();
        }
    }
}
