/*
 * Handles the outcome of updating the media table after an operation. The object passed in is read
 * back into a MediaSyncRequest through SystemTrasher.parseFromProto. Failure logs the error, sets
 * the database error label and logs a restore count. Success sets syncing and logs a trash count,
 * and cancellation does nothing.
 */
package unnamed;

import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

class MediaWriteCallback implements ResultCallback2 {
    final SystemTrasher owner;

    public MediaWriteCallback(SystemTrasher trasher) {
        owner = trasher;
    }

    @Override
    public final void onFailure(Object object, Throwable th) {
        Logger.logError(th, "SystemTrasher: Failed to update MediaTable after successful operation.");
        ((ApplicationComponent) owner.accountSupplier.get()).setError(SyncError.DB_ERROR.label);
        MediaSyncRequest sParse = SystemTrasher.parseFromProto((ProtoParsers$InternalDontUse) object);
        MediaIdList sSet = sParse.mediaSet;
        // A missing mediaSet is replaced by the default instance, so the count logger always
        // receives an id list.
        owner.logRestoreCount(sSet == null ? MediaIdList.DEFAULT_INSTANCE : sSet, sParse.forced);
    }

    @Override
    public final void onCancel(Object object) {
    }

    @Override
    public final void onSuccess(Object object, Object object2) {
        ((ApplicationComponent) owner.accountSupplier.get()).setSyncing(true);
        MediaSyncRequest sParse = SystemTrasher.parseFromProto((ProtoParsers$InternalDontUse) object);
        MediaIdList sSet = sParse.mediaSet;
        owner.logTrashCount(sSet == null ? MediaIdList.DEFAULT_INSTANCE : sSet, sParse.forced);
    }
}
