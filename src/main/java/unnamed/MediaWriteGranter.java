/*
 * Handles the MediaStore URIs fetched for a write request on Android 11 and later. Only writable
 * entries are kept. If the app already has write access to every URI, the pending request is
 * granted with their media IDs; otherwise a MediaStore write request is started through the
 * manager's MediaStorePermissionGranter. A failed fetch, or a list with no writable entries, fails
 * the pending request.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

class MediaWriteGranter implements ResultCallback2 {
    final PermissionManager owner;

    public MediaWriteGranter(PermissionManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(Object unused, Throwable t) {
        Logger.logError(t, "PermissionGranter: Failed to get MediaStore URIs.");
        owner.failPending(t);
    }

    @Override
    public final void onCancel(Object unused) {
    }

    @Override
    public final void onSuccess(Object unused, Object result) {
        List media = (List) result;

        boolean isSdk30Plus = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            isSdk30Plus = true;
        }
        // Throws unless the API level is 30 (Android 11) or higher.
        Checks.checkState(isSdk30Plus);
        List li = MediaListUtils.filterWritable(media);
        if (li.isEmpty()) {
            owner.failPending(new IllegalArgumentException("No writable media found."));
            return;
        }
        Context ctx = owner.activity.v();

        Collection uris = MediaListUtils.getUris(li);
        BlobSet blobSet = PermissionHelper.BLOB_SET;

        Iterator it = uris.iterator();

        while (it.hasNext()) {
            Uri uri = (Uri) it.next();
            // Mode 2 is Intent.FLAG_GRANT_WRITE_URI_PERMISSION, and 0 is
            // PackageManager.PERMISSION_GRANTED, so any other result means the app cannot write to
            // that URI.
            int permission = ctx.checkUriPermission(uri, android.os.Process.myPid(), android.os.Process.myUid(), 2);

            if (permission != 0) {
                List list = new ArrayList();
                List list2 = new ArrayList();
                List<PermissionStateProto> protos = li;
                Iterator it2 = protos.iterator();
                while (it2.hasNext()) {
                    PermissionStateProto proto = (PermissionStateProto) it2.next();
                    // Bit 2 of sequence is set when an entry has a name. UriCollector sets both
                    // bits, so its entries (sequence 3) go to list, while entries with only bit 1
                    // go to list2.
                    if ((proto.sequence & 2) != 0) {
                        list.add(proto);
                    } else {
                        list2.add(proto);
                    }
                }

                BackupStatusSource target = new BackupStatusSource((Object) list, (Object) list2, (byte[]) null);
                PermissionManager owner = this.owner;
                PermissionRequest pendingRequest = owner.pending;
                if (pendingRequest != null) {
                    MediaStorePermissionGranter granter = owner.requester;
                    Object second = target.second;
                    boolean startRequest = granter.startRequest(MediaAction2.WRITE, new SwitchingCallback(owner, target, 7));
                    if (startRequest) {
                        granter.requestWritePermission((List) second, MediaAction2.WRITE);
                    }
                }
                // Returns without granting and leaves the outcome to the write request just
                // started; if no request is pending, nothing else happens.
                return;

            }
        }

        owner.grantPendingMedia(MediaListUtils.toMediaIdList(li));
    }
}
