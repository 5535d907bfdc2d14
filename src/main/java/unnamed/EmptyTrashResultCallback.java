/*
 * Turns the TrashError that ends a delete run into a user message, then closes the progress dialog
 * and re-enables starting.
 */
package unnamed;

class EmptyTrashResultCallback implements ResultCallback2 {

    final EmptyTrashCoordinator coordinator;

    public EmptyTrashResultCallback(EmptyTrashCoordinator emptyTrashCoordinator) {
        this.coordinator = emptyTrashCoordinator;
    }

    @Override
    public final void onStart(Object obj) {
    }

    @Override
    public final void onSuccess(Object ignored, Object obj) {
        Void unused = (Void) ignored;
        // Only ordinals 0, 1 and 2 have a message. Any other value throws before anything is
        // posted or dismissed, leaving the dialog up and emptyInProgress set.
        int ordinal = ((TrashError) obj).ordinal();
        int messageRes;
        if (ordinal == 0) {
            messageRes = 2131951820;
        } else if (ordinal == 1) {
            messageRes = 2131951819;
        } else if (ordinal == 2) {
            messageRes = 2131951817;
        } else {
            throw new RuntimeException(null, null);
        }

        Fragment fragment = coordinator.fragment;
        NamedFlag message = new NamedFlag(fragment.getString(messageRes), true);
        Checks.postEvent(message, fragment);
        coordinator.dismissProgressDialog();
    }

    @Override
    public final void onFailure(Object ignored, Throwable th) {
        Void unused = (Void) ignored;

        Logger.logError(th, "EmptyTrashCoordinator: Failed to empty trash.");
        // A failed future takes the shared error path, which also dismisses the dialog.
        this.coordinator.showErrorAndReset();
    }
}
