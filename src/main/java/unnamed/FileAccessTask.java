/*
 * Requests access for one file path on behalf of a PermissionManager and routes the outcome to one
 * of the manager's callbacks. start listens on a volume-permission future, and startRationale
 * fetches MediaStore URIs for the media IDs. The manager chooses which of the two runs.
 */
package unnamed;

import j$.util.Optional;

import java.io.File;

public final class FileAccessTask implements PermissionAction {

    final PermissionManager owner;

    final MediaIdList key;

    final String path;

    public FileAccessTask(PermissionManager manager, MediaIdList ids, String path) {
        this.key = ids;
        this.path = path;
        owner = manager;
    }

    @Override
    public final void start() {
        // The single path is wrapped so it can be passed to the per-path status fetch below.
        BlobSet availableMethods = BlobSet.of(new File(path));
        PermissionManager owner = this.owner;
        VolumePermissionsMixin permManager = owner.uriHelper;
        Optional pending = permManager.pendingFuture();
        Object result;
        // With no pending future, the callback gets Futures.E() directly. Otherwise the path fetch is
        // subscribed first, then the existing future is listened on.
        if (pending.isEmpty()) {
            result = Futures.E();
        } else {
            MediaIdList pair = key;
            BackupStatusSource status = (BackupStatusSource) permManager.statusProvider.get();
            ListenableFuture isPermitted = status.fetchForPaths(pair, availableMethods);
            SqlHelper async = new SqlHelper((Object) isPermitted);
            permManager.subscriptions.subscribe(async, permManager.subscriber);
            result = pending.get();
        }
        SqlHelper success = new SqlHelper(result);
        SqlHelper failure = new SqlHelper((Object) null);
        // The outcome goes to MediaVolumeGranter, which reads it as a Boolean granted flag.
        owner.callbackRegistry.listen(success, failure, owner.volumeCallback);
    }

    @Override
    public final void startRationale() {
        PermissionManager owner = this.owner;
        ListenableFuture single = ((BackupStatusSource) owner.contentProvider.get()).getMediaStoreUris(key);
        SqlHelper success = SqlHelper.of(single);
        SqlHelper failure = new SqlHelper((Object) null);
        // MediaWriteGranter receives the URI list and checks write access for each URI.
        owner.callbackRegistry.listen(success, failure, owner.mediaWriteCallback);
    }
}
