package unnamed;

import android.media.MediaPlayer;

// The older video page's VideoView has prepared its video: the controller is told (kind 1).
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    private final VideoController controller;
    private final int kind;

    public VideoPreparedListener(VideoController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        // a seek completing shows the new frame the same way
        player.setOnSeekCompleteListener(mp -> controller.notifyPrepared());
        controller.notifyPrepared();
    }
}
