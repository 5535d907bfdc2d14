/*
 * Passes a fetched storage volume and its folder token to SafPermissionRequester.grantVolume. A
 * failed fetch completes the request as refused, and a cancel leaves it pending.
 */
package unnamed;

import android.os.storage.StorageVolume;

class SafVolumeGranter implements ResultCallback2 {
    final SafPermissionRequester owner;

    public SafVolumeGranter(SafPermissionRequester owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(Object unused, Throwable t) {
        Logger.logError(t, "SafPermissionGranter: Failed to get storage volume.");
        owner.completeRequest(false);
    }

    @Override
    public final void onCancel(Object unused) {
    }

    @Override
    public final void onSuccess(Object param1, Object param2) {
        // Cast second parameter to StorageVolume
        StorageVolume volume = (StorageVolume) param2;
        // The token may be null, which grantVolume treats as a request for access to the whole
        // volume.
        String originalDirectory = (String) param1;

        owner.grantVolume(volume, originalDirectory);
    }
}
