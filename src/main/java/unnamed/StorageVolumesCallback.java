/*
 * Result callback for the storage-volume lookup of VolumePermissionsMixin: on success it stores
 * the returned list on the mixin and continues the request; on failure it logs the error and
 * passes it to handleError.
 */
package unnamed;

import j$.util.Optional;

import java.util.List;

class StorageVolumesCallback implements ResultCallback2 {
    final VolumePermissionsMixin mixin;

    public StorageVolumesCallback(VolumePermissionsMixin volumePermissionsMixin) {
        this.mixin = volumePermissionsMixin;
    }

    @Override
    public final void onFailure(Object obj, Throwable throwable) {
        Logger.logError(throwable, "VolumePermissionsMixin: Failed to get storage volumes.");
        mixin.handleError(throwable);
    }

    @Override
    public final void onPending(Object obj) {
    }

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        // Stored before continueRequest so that the next step can read the volumes.
        mixin.storageVolumes = Optional.of((List) obj2);
        mixin.continueRequest();
    }
}
