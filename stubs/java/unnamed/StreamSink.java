// Stand-in for the media player's Player.Listener: told of state, errors, frames and sizes; the readable callbacks also reach the short-named ones.
package unnamed;

public interface StreamSink {
    /**
     * The library's Player.Listener defaults do nothing, but these forward, so an override that
     * skips super leaves its short-named method uncalled.
     */
    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        a(playWhenReady, playbackState);
    }

    default void onPlayerStateChanged() {
    }

    default void onPlaybackStateChanged(int playbackState) {
        b(playbackState);
    }

    default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    default void onPlayerError(PlaybackException error) {
        c(error);
    }

    default void onPlayerErrorChanged(PlaybackException error) {
        d(error);
    }

    default void onRenderedFirstFrame() {
        e();
    }

    default void onVideoSizeChanged() {
    }

    default void onRepeatModeChanged(int repeatMode) {
        t(repeatMode);
    }

    default void onRepeatModeChanged() {
    }

    default void onTracksChanged(TrackInfo tracks) {
    }

    default void onTracksChanged() {
    }

    default void onTimelineUpdated() {
    }

    default void onUpdated() {
    }

    default void onStateValue(int value) {
    }

    default void onPositionDiscontinuity() {
    }

    default void onSurfaceSizeChanged() {
    }

    default void onEvents() {
    }

    default void onLoadingChanged() {
    }

    default void onPlaybackSuppressionReasonChanged() {
    }

    default void onSeekProcessed() {
    }

    default void onIsPlayingChanged() {
    }

    default void onPlaybackParametersChanged() {
    }

    default void onCues() {
    }

    default void onDeviceInfoChanged() {
    }

    default void onVolumeChanged() {
    }

    // onVideoSizeChanged, with the new size
    default void onTrackInfoChanged(TrackInfo size) {
        // The library's onVideoSizeChanged takes the VideoSize itself, but here the size reaches
        // only f.
        onVideoSizeChanged();
        f(size);
    }

    default void onMediaItemTransition() {
    }

    default void onPlaylistMetadataChanged() {
    }

    default void onMetadataChanged() {
    }

    default void onShuffleModeChanged() {
    }

    default void onDeviceVolumeChanged() {
    }

    default void onMetadata() {
    }

    default void onAvailableCommandsChanged() {
    }

    default void onSkipSilenceEnabledChanged() {
    }

    // The short names: a state, b playback state, c error, d error changed, e first frame, f video size, t repeat mode.
    default void a(boolean playWhenReady, int playbackState) {
    }

    default void b(int playbackState) {
    }

    default void c(PlaybackException error) {
    }

    default void d(PlaybackException error) {
    }

    default void e() {
    }

    default void f(TrackInfo size) {
    }

    default void g() {
    }

    default void h() {
    }

    default void i() {
    }

    default void j() {
    }

    default void k() {
    }

    default void l() {
    }

    default void m() {
    }

    default void n() {
    }

    default void o() {
    }

    default void p() {
    }

    default void q() {
    }

    default void r() {
    }

    default void s() {
    }

    default void t(int repeatMode) {
    }

    default void u() {
    }

    default void v(boolean enabled) {
    }

    default void w() {
    }

    default void x() {
    }

    default void y() {
    }
}
