package unnamed;

import android.widget.SeekBar;

/**
 * Only user drags move the position. wasPlaying is taken at drag start, so resume runs at drag end
 * only if the player was playing then.
 */
public final class VideoSeekListener implements SeekBar.OnSeekBarChangeListener {
    private boolean wasPlaying = false;
    final VideoPlayer controller;

    public VideoSeekListener(VideoPlayer videoPlayer) {
        this.controller = videoPlayer;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        if (z) {
            this.controller.seekTo(i);
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        this.wasPlaying = this.controller.isPlaying();
        this.controller.pause();
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (this.wasPlaying) {
            this.controller.resume();
        }
    }
}
