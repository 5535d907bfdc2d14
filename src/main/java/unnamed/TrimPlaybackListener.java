/*
 * Keeps the trim bar's playhead at the player's current position whenever playback reports
 * progress, starts or changes status.
 */
package unnamed;

// Moves the trim bar's playhead along with the playing video.
public final class TrimPlaybackListener implements PlaybackListener {
    private final TrimViewController controller;
    private final VideoPlayer player;

    public TrimPlaybackListener(TrimViewController controller, VideoPlayer player) {
        this.controller = controller;
        this.player = player;
    }

    @Override
    public void onProgress(long duration) {
        movePlayhead();
    }

    @Override
    public void onBufferingChanged(boolean buffering) {
    }

    @Override
    public void onPlaybackError() {
    }

    @Override
    public void onPlaybackStart() {
        movePlayhead();
    }

    @Override
    public void onStatusChanged(int status) {
        movePlayhead();
    }

    /**
     * Maps the position to a fraction of the timeline, turns that into an x from the timeline's
     * left edge, and centers the playhead there. For example, left 20, width 400 and fraction 0.25
     * give x 120, so a 10px playhead is translated to 115.
     */
    private void movePlayhead() {
        float fraction = controller.timeToFraction((int) player.getPosition());
        float x = controller.timelineBounds.left + fraction * controller.timelineBounds.width();
        controller.playheadView.setTranslationX(x - controller.playheadView.getWidth() / 2f);
    }
}
