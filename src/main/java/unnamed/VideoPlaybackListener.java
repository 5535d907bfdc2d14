/*
 * Reports video editor player events back to VideoEditorFragmentPeer, recording start and error
 * counters, refreshing its UI after error, start and progress events, and switching it between
 * paused and playing.
 */
package unnamed;

import j$.util.Optional;

final class VideoPlaybackListener implements PlaybackListener {
    final VideoEditorFragmentPeer peer;

    public VideoPlaybackListener(VideoEditorFragmentPeer videoEditorFragmentPeer) {
        this.peer = videoEditorFragmentPeer;
    }

    @Override
    public final void onBufferingChanged(boolean z) {
    }

    @Override
    public final void onPlaybackError() {
        // An error records its counter before the UI is refreshed and the failure logged.
        VideoEditorFragmentPeer videoEditorFragmentPeer = this.peer;
        ((LazyComponent) ((ApplicationComponent) videoEditorFragmentPeer.components.get()).playbackErrorCounter.obtain()).record();
        videoEditorFragmentPeer.refreshUi();
        Logger.error("VideoEditorFragmentPeer: failed to load video");
    }

    @Override
    public final void onPlaybackStart() {
        VideoEditorFragmentPeer videoEditorFragmentPeer = this.peer;
        videoEditorFragmentPeer.refreshUi();
        ((LazyComponent) ((ApplicationComponent) videoEditorFragmentPeer.components.get()).playbackStartCounter.obtain()).record();
    }

    @Override
    public final void onProgress(long progress) {
        VideoEditorFragmentPeer videoEditorFragmentPeer = this.peer;
        videoEditorFragmentPeer.refreshUi();
        // Each progress report, after refreshing, seeks an existing player to position 0; with no
        // player only the refresh happens.
        Optional optional = videoEditorFragmentPeer.player;
        if (true != optional.isPresent()) {
            return;
        }
        ((VideoPlayer) optional.get()).seekTo(0L);
    }

    @Override
    public final void onStatusChanged(int status) {
        // Status is 1-based: 2 shows paused, 3 and 4 show playing, and 1 or any other value
        // changes nothing.
        switch (status - 1) {
            case 0:
            default:
                return;
            case 1:
                this.peer.showPaused();
                return;
            case 2:
            case 3:
                this.peer.showPlaying();
                return;
        }
    }
}
