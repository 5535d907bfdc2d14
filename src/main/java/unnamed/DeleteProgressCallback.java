/*
 * Passes delete-progress subscription events to a DeleteProgressDialog. Each update marks deletion
 * active on the executor's component and moves the progress bar. An error marks deletion inactive
 * and logs it.
 */
package unnamed;

class DeleteProgressCallback implements SubscriptionCallback {
    final DeleteProgressDialog peer;

    public DeleteProgressCallback(DeleteProgressDialog deleteProgressDialog) {
        this.peer = deleteProgressDialog;
    }

    @Override
    public final void onError(Throwable error) {
        ((ApplicationComponent) this.peer.executor.a()).setDeletionActive(false);
        Logger.logError(error, "DeletionProgressDialog: Error getting delete progress update");
    }

    @Override
    public final void onNewData(Object data) {
        // The Integer is unboxed when passed to updateProgress, so a null update throws a
        // NullPointerException.
        Integer progress = (Integer) data;
        DeleteProgressDialog dialogPeer = this.peer;
        ((ApplicationComponent) dialogPeer.executor.a()).setDeletionActive(true);
        dialogPeer.updateProgress(progress);
    }

    @Override
    public final void onPending() {
    }
}
