/*
 * Receives each integer from the delete progress stream subscribed in
 * EmptyTrashCoordinator.onCreate. It notifies the application component, then forwards the value
 * to the progress dialog when that dialog is showing.
 */
package unnamed;

class EmptyTrashProgressCallback implements ComponentHolder3 {

    final EmptyTrashCoordinator coordinator;

    public EmptyTrashProgressCallback(EmptyTrashCoordinator emptyTrashCoordinator) {
        this.coordinator = emptyTrashCoordinator;
    }

    @Override
    public final void onSuccess(Object obj) {
        Integer progress = (Integer) obj;
        EmptyTrashCoordinator emptyTrashCoordinator = this.coordinator;
        ((ApplicationComponent) emptyTrashCoordinator.progressProvider.get()).onTrashProgressUpdate();
        // With no dialog showing, for example after dismissProgressDialog, the value is dropped
        // after the notification.
        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) emptyTrashCoordinator.fragment.getHostFragmentManager().findFragmentByTag("empty_trash_progress");
        if (progressDialogFragment != null) {
            Object progressController = progressDialogFragment.getPeer().cache;
            int value = progress;
            ((ProgressDataSource) progressController).setProgress(value);
        }
    }

    @Override
    public final void onCancel() {

    }

    @Override
    public final void onFailure(Throwable th) {
        ((ApplicationComponent) this.coordinator.progressProvider.get()).onTrashProgressUpdate();
        // A stream error is only logged; emptyInProgress and the dialog are left unchanged.
        Logger.logError(th, "EmptyTrashCoordinator: Error getting delete progress update.");
    }
}
