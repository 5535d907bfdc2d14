/*
 * Reports the end of a set-primary operation for a OneUpFragmentPeer: both outcomes reset the
 * action controller's delete flag, a failure also shows a message and logs the error, and a start
 * does nothing.
 */
package unnamed;

class PrimarySetCallback implements ResultCallback2 {
    final OneUpFragmentPeer peer;

    public PrimarySetCallback(OneUpFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void onStarted(Object obj) {
    }

    @Override
    public final void onFailure(Object obj, Throwable th) {
        this.peer.snackbarManager.showMessageRes(R.string.confirm_primary_failed_dialog_message);
        Logger.logError(th, "OneUpFragment: set primary failed");
        this.peer.actionController.resetDeleteFlag();
    }

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        this.peer.actionController.resetDeleteFlag();
    }
}
