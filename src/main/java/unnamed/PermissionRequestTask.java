/*
 * Starts the permission check for one PermissionManager request in one of three modes: 0 for file
 * paths, 1 for media IDs and 2 for legacy media IDs. start asks for volume permission and sends
 * the Boolean result to the manager's volumeCallback. startRationale fetches MediaStore URIs for
 * mediaWriteCallback. In a few cases the manager's grantPending is called directly instead.
 */
package unnamed;

import android.os.Build;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class PermissionRequestTask implements PermissionAction {
    private final int mode;
    /**
     * The roles of payload and target swap by constructor. The files constructor stores the
     * manager in payload and the list in target; the media constructor does the reverse. Each
     * branch below casts accordingly.
     */
    final Object payload;
    final Object target;

    public PermissionRequestTask(PermissionManager manager, List files, int mode) {
        this.mode = mode;
        this.target = files;
        this.payload = manager;
    }

    public PermissionRequestTask(PermissionManager manager, MediaIdList mediaIdList, int mode) {
        this.mode = mode;
        this.payload = mediaIdList;
        this.target = manager;
    }

    @Override
    public final void start() {
        int mode = this.mode;
        if (mode != 0) {
            SqlHelper mediaList;
            if (mode == 1) {
                PermissionManager manager = (PermissionManager) this.target;
                MediaIdList mediaIdList = (MediaIdList) this.payload;

                mediaList = new SqlHelper((Object) manager.uriHelper.getMediaVolumePermission(mediaIdList));
                SqlHelper failure = new SqlHelper((Object) null);

                manager.callbackRegistry.listen(mediaList, failure, manager.volumeCallback);

            } else {
                int sdkVersionTrust = Build.VERSION.SDK_INT;
                // Below API 29, legacy media still asks for volume permission; from API 29 on, the
                // request is granted at once without a check.
                if (sdkVersionTrust < 29) {
                    PermissionManager manager = (PermissionManager) this.target;

                    mediaList = new SqlHelper((Object) manager.uriHelper.getMediaVolumePermission((MediaIdList) payload));
                    SqlHelper failure = new SqlHelper((Object) null);

                    manager.callbackRegistry.listen(mediaList, failure, manager.volumeCallback);

                } else {
                    Object owner = this.target;
                    PermissionManager manager2 = (PermissionManager) owner;
                    manager2.grantPending();
                }
            }
        } else {
            Object paths = this.target;

            // Each path string becomes a File in the same order, so ["/a", "/b"] gives two File
            // objects.
            ArrayList files = new ArrayList(((List) paths).size());
            Iterator iterator = ((List) paths).iterator();
            while (iterator.hasNext()) {
                String end = (String) iterator.next();
                files.add(new File(end));
            }

            PermissionManager manager = (PermissionManager) this.payload;

            ListenableFuture future = manager.uriHelper.getFilesVolumePermission(files);
            SqlHelper success = new SqlHelper((Object) future);
            SqlHelper failure = new SqlHelper((Object) null);

            manager.callbackRegistry.listen(success, failure, manager.volumeCallback);
        }
    }

    @Override
    public final void startRationale() {
        int mode = this.mode;
        if (mode != 0) {
            SqlHelper granted;
            SqlHelper failure;
            Object owner = this.target;
            if (mode == 1) {
                PermissionManager manager = (PermissionManager) owner;

                // Modes 1 and 2 take the same route here: the MediaStore URIs for the IDs go to
                // MediaWriteGranter, which checks write access.
                SqlHelper success = SqlHelper.of(((BackupStatusSource) manager.contentProvider.get()).getMediaStoreUris((MediaIdList) payload));

                SqlHelper failureCall = new SqlHelper((Object) null);

                manager.callbackRegistry.listen(success, failureCall, manager.mediaWriteCallback);

            } else {
                PermissionManager manager2 = (PermissionManager) owner;

                granted = SqlHelper.of(((BackupStatusSource) manager2.contentProvider.get()).getMediaStoreUris((MediaIdList) payload));
                failure = new SqlHelper((Object) null);

                manager2.callbackRegistry.listen(granted, failure, manager2.mediaWriteCallback);
            }
        } else {
            PermissionManager manager2 = (PermissionManager) payload;
            // On scoped storage, file-path requests are granted at once with the original path
            // list.
            manager2.grantPending();
        }
    }
}
