/*
 * Reacts to a failed trash request from TrashCoordinator. It logs the throwable and sends the host
 * fragment a SnackbarMessage built from a string on that fragment. Results and successes are
 * ignored.
 */
package unnamed;

/**
 * Shows an error message when trashing media fails.
 */
class TrashFailureListener implements ResultCallback2 {

  public TrashFailureListener(TrashCoordinator fragment) {
    this.coordinator = fragment;
  }
  
  final TrashCoordinator coordinator;

  @Override
  public final void onSuccess(Object result) {}

  @Override
  public final void onResult(
      Object result,
      Object failedItems) {
        }

  @Override
  public final void onFailure(Object input, Throwable throwable) {
    TrashCoordinator fragment = coordinator;
    Logger.error(throwable, "TrashCoordinator: Failed to trash media.");
    Checks.sendToFragment(
        SnackbarMessage.withMessage(fragment.host.getString(2131952163)),
        fragment.host);
  }
}
