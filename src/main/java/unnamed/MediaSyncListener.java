/*
 * Reacts to the outcome of a permission request for a trash or restore of media ids owned by a
 * SystemTrasher. On grant it loads the media for the granted ids and builds a MediaSyncRequest
 * holding those ids and the replace flag. It then hands both, with the owner's callback, to the
 * owner's event logger. On denial it clears syncing, records the pending count and completes the
 * request with a result or a failure event. On error it sets the permission error label and logs
 * the restore count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class MediaSyncListener implements PermissionCallback {
    final MediaIdList mediaSet;
    /**
     * Copied into the request's forced field. It also decides whether a denial is reported as a
     * result or as a failure.
     */
    final boolean replace;
    final SystemTrasher owner;

    public MediaSyncListener(SystemTrasher trasher, MediaIdList mediaIdList, boolean z) {
        mediaSet = mediaIdList;
        replace = z;
        owner = trasher;
    }

    @Override
    public final void onGranted(Object object) {
        // Grant uses the ids passed in here, while denial and error use the mediaSet captured at
        // construction.
        MediaIdList ids = (MediaIdList) object;
        ids.ids.size();
        mediaSet.ids.size();
        int size = ids.ids.size();
        ProgressControls mediaResolver = owner.mediaResolver;
        ListenableFuture loadByIds;
        // Up to 999 ids load in one call. For example, 2500 ids split into chunks of 999, 999 and
        // 502. Each chunk's FolderTask is chained after the previous future, so the loads run in
        // sequence and share arrayList.
        if (size <= 999) {
            loadByIds = mediaResolver.loadByIds(ids.ids);
        } else {
            // Load the ids in batches of at most 999.
            ArrayList arrayList = new ArrayList();
            loadByIds = Futures.immediateFuture(arrayList);
            for (List list : (List<List>) Checks.partition(ids.ids, 999)) {
                loadByIds = Checks.fluent(loadByIds).transform(new FolderTask((Object) mediaResolver, (Object) list, (Object) arrayList, 5, (byte[]) null), DirectExecutor.INSTANCE);
            }
        }
        EventLogger eventLogger = owner.resultSink;
        MessageBuilder messageBuilder = MediaSyncRequest.DEFAULT_INSTANCE.newBuilder();
        if (!messageBuilder.message.isMutable()) {
            messageBuilder.makeMutableCopy();
        }
        GeneratedMessage message = messageBuilder.message;
        MediaSyncRequest mediaSyncRequest1 = (MediaSyncRequest) message;
        mediaSyncRequest1.mediaSet = ids;
        // Bit 1 marks mediaSet as set, and bit 2 below marks forced.
        mediaSyncRequest1.flags |= 1;
        boolean z = replace;
        if (!message.isMutable()) {
            messageBuilder.makeMutableCopy();
        }
        MediaSyncRequest mediaSyncRequest2 = (MediaSyncRequest) messageBuilder.message;
        mediaSyncRequest2.flags |= 2;
        mediaSyncRequest2.forced = z;
        // The loaded media are transformed by a ThumbnailTask, and the request travels with the
        // future to owner.callback.
        eventLogger.addCallback(SqlHelper.wrapFutureWithNull(Checks.transformAsync(loadByIds, new ThumbnailTask(mediaResolver, 5), DirectExecutor.INSTANCE)), SqlHelper.fromProto((MediaSyncRequest) messageBuilder.build()), owner.callback);
    }

    @Override
    public final void onDenied() {
        SystemTrasher trasher = owner;
        ((ApplicationComponent) trasher.accountSupplier.get()).setSyncing(false);
        MediaIdList mediaIdList = mediaSet;
        int size = mediaIdList.ids.size();
        MessageBuilder builder = trasher.builder;
        if (!builder.message.isMutable()) {
            builder.makeMutableCopy();
        }
        boolean z = replace;
        SyncStats syncProgress = (SyncStats) builder.message;
        syncProgress.bitField |= 0x10;
        // Bit 0x10 marks pendingCount; every id of the original set is counted as pending.
        syncProgress.pendingCount = size;
        // With replace true the request completes with a SyncResultValue of kind 3, and otherwise
        // with a SyncFailureValue of kind 3. Both carry the ids from TrashUtils.copyMediaIds.
        trasher.completeRequest(z, (SyncStats) builder.build(), z ? new SyncResultValue(3, TrashUtils.copyMediaIds(mediaIdList)) : new SyncFailureValue(3, TrashUtils.copyMediaIds(mediaIdList)), false);
    }

    @Override
    public final void onError(Throwable th) {
        ((ApplicationComponent) owner.accountSupplier.get()).setError(SyncError.PERMISSION_ERROR.label);
        owner.logRestoreCount(mediaSet, replace);
    }
}
