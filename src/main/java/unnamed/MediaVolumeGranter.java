/*
 * Turns the result of a volume-permission future into the manager's outcome: true grants, false
 * denies, and an error fails the pending request. A cancel leaves the pending request in place.
 */
package unnamed;

class MediaVolumeGranter implements ResultCallback2 {
  final PermissionManager owner;

  public MediaVolumeGranter(PermissionManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onError(Object unused, Throwable t) {
    Logger.logError(t, "PermissionGranter: Failed to get volume permission.");
    owner.failPending(t);
  }

  @Override
  public final void onCancel(Object unused) {}

  @Override
  public final void onSuccess(Object unused, Object result) {
    boolean granted = (Boolean) result;
    PermissionManager owner = this.owner;
    if (granted) {
      owner.grantPending();
    } else {
      owner.denyPending();
    }
  }
}
