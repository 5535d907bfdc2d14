/*
 * Player callback registered as VideoExoPlayer.eventListener that reacts to two events and ignores
 * the rest. e() notifies listeners of playback start and sends a rendered trace tag, and f(size)
 * passes size.b and size.c to the view's a method. release() removes this listener from the
 * player.
 */
package unnamed;

import com.google.android.apps.photosgo.oneup.video2.VideoPlayerView;

import j$.util.Optional;

import java.util.List;

final class VideoPlayerListener implements StreamSink {
    final Optional callback;
    final VideoPlayerView playerView;
    final VideoExoPlayer player;

    public VideoPlayerListener(VideoExoPlayer player, VideoPlayerView videoPlayerView, Optional optional) {
        this.playerView = videoPlayerView;
        this.callback = optional;
        this.player = player;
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
    }

    @Override
    public final void c(PlaybackException error) {
    }

    @Override
    public final void d(PlaybackException error) {
    }

    @Override
    public final void e() {
        VideoExoPlayer player = this.player;
        if (player.needsStartNotify) {
            for (PlaybackListener b : (List<PlaybackListener>) player.listeners) {
                b.onPlaybackStart();
            }
            // Clearing the flag after the loop limits onPlaybackStart to the first e() after each
            // start(), which sets the flag back to true.
            player.needsStartNotify = false;
        }
        // The trace tag goes out on every e() call when a callback was supplied, not just on the
        // first call.
        if (true == this.callback.isPresent()) {
            ((TraceSink) this.callback.get()).g(OneUpTraceTags.oneUpVideoRendered);
        }
    }

    @Override
    public final void b(int i) {
    }

    @Override
    public final void f(TrackInfo size) {
        // Forwards size.b and size.c in that order, with no checks.
        this.playerView.a(size.b, size.c);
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
