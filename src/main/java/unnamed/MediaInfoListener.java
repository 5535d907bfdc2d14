/*
 * Reacts only to MediaPlayer info events with code 3 and ignores every other code. Kind 0 treats
 * target as a VideoPlayerController and any other kind treats it as a VideoController. Only a
 * non-zero kind returns true to mark the event handled.
 */
package unnamed;

import android.media.MediaPlayer;

import j$.util.Optional;

import java.util.List;

public final class MediaInfoListener implements MediaPlayer.OnInfoListener {
    private final int kind;
    public final Object target;

    public MediaInfoListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int i, int i2) {
        if (kind != 0) {
            if (i == 3) {
                ((VideoController) this.target).notifyPrepared();
                return true;
            }
        } else if (i == 3) {
            VideoPlayerController controller = (VideoPlayerController) this.target;
            // The ready flag limits onPlaybackStart to one call until something else sets the flag
            // again, while the trace tag below is sent on every matching event.
            if (controller.ready) {
                for (PlaybackListener b : (List<PlaybackListener>) controller.listeners) {
                    b.onPlaybackStart();
                }
                controller.ready = false;
            }
            Optional handler = controller.optionalHandler;
            if (true == handler.isPresent()) {
                ((TraceSink) handler.get()).g(OneUpTraceTags.oneUpVideoRendered);
            }
        }
        return false;
    }
}
