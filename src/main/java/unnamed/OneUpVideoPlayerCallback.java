/*
 * Forwards PlaybackListener events from a video player to a OneUpVideoPeer. Progress and buffering
 * events refresh the host controller's progress bar, while start and error are recorded through
 * the application component. Numeric status changes update the peer's state and drive the
 * controller, the placeholder and VisibilityEvent posts. resumeOnEnd links a restart from the
 * completed state to the next status-2 event.
 */
package unnamed;

import android.view.View;

final class OneUpVideoPlayerCallback implements PlaybackListener {
    final OneUpVideoPeer presenter;
    /**
     * Set when a status-4 event finds the player completed and the callback restarts it from 0.
     * The flag is passed to onPlaybackEnded on the next status-2 event and then cleared.
     */
    private boolean resumeOnEnd;

    public OneUpVideoPlayerCallback(OneUpVideoPeer presenter) {
        this.presenter = presenter;
        resumeOnEnd = false;
    }

    @Override // unnamed.PlaybackListener
    public final void onProgress(long duration) {
        OneUpVideoPeer presenter = this.presenter;
        // The value is stored before the null check, so it is kept even with no player attached.
        // It later becomes the second argument to updateProgress, next to the player's current
        // position.
        presenter.position = duration;
        if (presenter.player == null) {
            return;
        }
        // Both longs are narrowed to int before being passed on.
        presenter.host.getController().updateProgress((int) presenter.player.getPosition(), (int) presenter.position, false);
    }

    @Override // unnamed.PlaybackListener
    public final void onPlaybackError() {
        OneUpVideoPeer presenter = this.presenter;
        ((ApplicationComponent) presenter.componentProvider.get()).recordError(MediaType.VIDEO.name());
        Logger.log("OneUpVideoPlayerCallback onError");
        // The error is recorded before the peer is dismissed.
        presenter.dismiss();
    }

    @Override // unnamed.PlaybackListener
    public final void onPlaybackStart() {
        ((ApplicationComponent) this.presenter.componentProvider.get()).recordStart(MediaType.VIDEO.name());
    }

    @Override // unnamed.PlaybackListener
    public final void onBufferingChanged(boolean buffering) {
        OneUpVideoPeer presenter = this.presenter;
        // The buffering flag itself is unused here. Any change simply refreshes progress, the same
        // way onProgress does.
        if (presenter.player == null) {
            return;
        }
        presenter.host.getController().updateProgress((int) presenter.player.getPosition(), (int) presenter.position, false);
    }

    @Override // unnamed.PlaybackListener
    public final void onStatusChanged(int status) {
        OneUpVideoPeer presenter = this.presenter;
        // updateState runs for every status, including values no branch below matches.
        presenter.updateState();
        // Example: status 2 gives code 1 and takes the first branch, status 3 takes the second,
        // and status 4 takes the third.
        int code = status - 1;
        if (code == 1) {
            presenter.host.getController().onPlaybackEnded(resumeOnEnd);
            resumeOnEnd = false;
            presenter.placeholder.setVisibility(View.GONE);
            Checks.postEvent(new VisibilityEvent(true), presenter.eventCoordinator);
        } else if (code == 2) {
            presenter.host.getController().onError();
            Checks.postEvent(new VisibilityEvent(false), presenter.eventCoordinator);
        } else if (code == 3 && presenter.player != null) {
            if (presenter.player.isCompleted()) {
                resumeOnEnd = true;
                // Restarting from 0 returns early, so no VisibilityEvent(false) is posted for this
                // event.
                presenter.player.seekAndPlay(0L);
                return;
            }
            Checks.postEvent(new VisibilityEvent(false), presenter.eventCoordinator);
        }
    }
}
