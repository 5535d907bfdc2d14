/*
 * Turns player callbacks into the playbackState values that VideoExoPlayer reads, where isPrepared
 * tests 3 and isPlaying tests 2, and tells the player's listeners about changes. a(z, i) records z
 * and b(i) records the reported state, and each then recomputes the state through
 * updatePlaybackState. c reports errors to every listener without touching the state, and every
 * other callback is ignored.
 */
package unnamed;

import java.util.List;

public final class PlaybackStateListener implements StreamSink {
    final VideoExoPlayer player;
    private boolean isPlayWhenReady;
    private boolean playWhenReady;
    /**
     * Starts at 1, the same value VideoExoPlayer starts with.
     */
    private int playbackState;

    public PlaybackStateListener(VideoExoPlayer player) {
        this.player = player;
        this.playbackState = 1;
    }

    /**
     * Listeners receive onStatusChanged only when the value differs from the player's current one,
     * but the value is stored either way.
     */
    private final void setPlaybackState(int j) {
        VideoExoPlayer player = this.player;
        if (j != player.playbackState) {
            for (PlaybackListener e : (List<PlaybackListener>) player.listeners) {
                e.onStatusChanged(j);
            }
        }
        this.player.playbackState = j;
    }

    private final void updatePlaybackState() {
        int i = this.playbackState;
        // A reported 2 leaves everything as it is.
        if (i == 2) {
            return;
        }
        // Any state other than 2, 3 or 4 publishes 1.
        if (i != 3 && i != 4) {
            setPlaybackState(1);
        } else if (i == 4) {
            // A reported 4 cancels the releaser before publishing state 4.
            this.player.releaser.cancel2();
            setPlaybackState(4);
        } else {
            // Only the first time a 3 arrives do listeners get onProgress, with the current
            // position clamped to zero or more. playWhenReady is never cleared in this class, so
            // later 3s skip this step.
            if (i == 3 && !this.playWhenReady) {
                this.playWhenReady = true;
                VideoExoPlayer player = this.player;
                PlayerShell exoPlayer = player.player;
                exoPlayer.getClass();
                long max = Math.max(0, exoPlayer.m());
                for (PlaybackListener a : (List<PlaybackListener>) player.listeners) {
                    a.onProgress(max);
                }
            }
            // Example: b(3) after a(true, i) gives state 2 and schedules the releaser with the
            // listeners, while b(3) after a(false, i) cancels the releaser and gives 3, which
            // makes isPrepared true.
            if (this.isPlayWhenReady && i == 3) {
                setPlaybackState(2);
                VideoExoPlayer player2 = this.player;
                player2.releaser.schedule(player2.listeners);
                return;
            }
            this.player.releaser.cancel2();
            setPlaybackState(3);
        }
    }

    @Override
    public final void g() {
    }

    @Override
    public final void h() {
    }

    @Override
    public final void i() {
    }

    @Override
    public final void j() {
    }

    @Override
    public final void k() {
    }

    @Override
    public final void l() {
    }

    @Override
    public final void m() {
    }

    @Override
    public final void n() {
    }

    @Override
    public final void o() {
    }

    @Override
    public final void a(boolean z, int i) {
        this.isPlayWhenReady = z;
        updatePlaybackState();
    }

    @Override
    public final void b(int i) {
        this.playbackState = i;
        updatePlaybackState();
    }

    @Override
    public final void c(PlaybackException error) {
        Logger.b(error, "VideoExoPlayer: Error occurred when ExoPlayer plays the video.");
        for (PlaybackListener b : (List<PlaybackListener>) this.player.listeners) {
            b.onPlaybackError();
        }
    }

    @Override
    public final void d(PlaybackException error) {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void f(TrackInfo size) {
    }

    @Override
    public final void p() {
    }

    @Override
    public final void q() {
    }

    @Override
    public final void r() {
    }

    @Override
    public final void s() {
    }

    @Override
    public final void t(int i) {
    }

    @Override
    public final void u() {
    }

    @Override
    public final void v(boolean enabled) {
    }

    @Override
    public final void w() {
    }

    @Override
    public final void x() {
    }

    @Override
    public final void y() {
    }
}
