/*
 * Reports the result of a media deletion to its coordinator. Success and failure are first
 * recorded on the application component, then a status message resource is passed to deleteItemAt.
 */
package unnamed;

class DeletionCallback implements ResultCallback2 {
    final DeletionCoordinator coordinator;

    public DeletionCallback(DeletionCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final void onSuccess(Object result, Object success) {
        int i;
        ResultStatus resultStatus = (ResultStatus) success;
        DeletionCoordinator coordinator = this.coordinator;
        ComponentProvider2 provider = coordinator.scheduler;
        provider.getClass();
        ((ApplicationComponent) provider.get()).setDeleteSucceeded(true);
        // Ordinals 0, 1 and 2 pick the online, offline and network transfer messages; any other
        // ordinal throws after success was already recorded, so deleteItemAt is not called.
        switch (resultStatus.ordinal()) {
            case 0:
                i = R.string.delete_online;
                break;
            case 1:
                i = R.string.delete_offline;
                break;
            case 2:
                i = R.string.delete_network_transfer;
                break;
            default:
                throw new RuntimeException(null, null);
        }
        coordinator.deleteItemAt(i);
    }

    @Override
    public final void onFailure(Object o, Throwable th) {
        DeletionCoordinator coordinator = this.coordinator;
        ComponentProvider2 provider = coordinator.scheduler;
        provider.getClass();
        ((ApplicationComponent) provider.get()).setDeleteSucceeded(false);
        // Logs the cause, then passes the generic error message.
        Logger.logError(th, "DeletionCoordinator: Failed to delete media.");
        coordinator.deleteItemAt(R.string.delete_error);
    }

    @Override
    public final void onCancelled(Object o) {
    }
}
