/*
 * Result callback for a permission request made by VolumePermissionsMixin: a false result ends the
 * flow through finish(false), a true result moves it on through continueRequest, and a failure is
 * logged and passed to handleError.
 */
package unnamed;

class PermissionRequestCallback implements ResultCallback2 {
    final VolumePermissionsMixin mixin;

    public PermissionRequestCallback(VolumePermissionsMixin volumePermissionsMixin) {
        this.mixin = volumePermissionsMixin;
    }

    @Override
    public final void onFailure(Object obj, Throwable throwable) {
        Logger.logError(throwable, "VolumePermissionsMixin: Failed to request permissions.");
        mixin.handleError(throwable);
    }

    @Override
    public final void onPending(Object obj) {
    }

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        VolumePermissionsMixin vpm = mixin;
        if (!((Boolean) obj2).booleanValue()) {
            vpm.finish(false);
        } else {
            vpm.continueRequest();
        }
    }
}
