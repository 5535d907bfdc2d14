/*
 * Runs one request for write access to the volumes that hold a set of files. start queues the
 * files. continueRequest polls them, skipping any file on no volume, on the primary volume, or on
 * a volume that already has a persisted write grant. For the first volume left, it hands a new
 * future to the requester and asks for that volume. The walk then stops and resumes only when
 * continueRequest is called again; finish or handleError completes the caller's future and clears
 * the queue.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.UriPermission;
import android.database.Cursor;
import android.net.Uri;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.MediaStore;
import j$.util.Optional;
import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Before API 29, asks for access to each secondary storage volume that holds one of the given
 * files (through SAF, one volume at a time). The future completes true once every volume is
 * granted, false when the user denies one.
 */
public final class VolumePermissionsMixin {
    final Fragment fragment;
    final SafPermissionRequester requester;
    public final EventLogger subscriptions;
    public final LazyValue statusProvider;
    public final PermissionRequestCallback subscriber = new PermissionRequestCallback(this);
    final StorageVolumesCallback volumesCallback = new StorageVolumesCallback(this);
    /**
     * Read from StorageManager on the first continueRequest and kept afterwards.
     */
    public Optional storageVolumes = Optional.empty();
    /**
     * Set exactly while a request runs; start refuses a second request meanwhile.
     */
    private PendingFuture pending;
    /**
     * Files not yet checked; each is removed as it is looked at.
     */
    private final ArrayDeque<File> remaining = new ArrayDeque<>();

    public VolumePermissionsMixin(Fragment fragment, SafPermissionRequester requester, EventLogger subscriptions, LazyValue statusProvider) {
        this.fragment = fragment;
        this.requester = requester;
        this.subscriptions = subscriptions;
        this.statusProvider = statusProvider;
        subscriptions.register(subscriber);
        subscriptions.register(volumesCallback);
    }

    /** The request in progress, if any. */
    public final Optional pendingFuture() {
        return Optional.ofNullable(pending);
    }

    public final ListenableFuture getFilesVolumePermission(ArrayList files) {
        return start(files);
    }

    /** Looks up the files of the media ids in MediaStore, then checks their volumes. */
    public final ListenableFuture getMediaVolumePermission(MediaIdList mediaIds) {
        ArrayList<File> files = new ArrayList<>();
        int count = mediaIds.ids.size();
        // With no ids nothing is queried, and start completes true at once.
        if (count > 0) {
            // For ids 5, 9 and 12 this builds "_id IN (?,?,?)" with args "5", "9" and "12": one
            // placeholder per id.
            StringBuilder selection = new StringBuilder("_id IN (");
            String[] args = new String[count];
            for (int i = 0; i < count; i++) {
                selection.append(i == 0 ? "?" : ",?");
                args[i] = Long.toString(mediaIds.ids.getLong(i));
            }
            selection.append(')');
            ContentResolver resolver = context().getContentResolver();
            try (Cursor cursor = resolver.query(MediaStore.Files.getContentUri("external"),
                    new String[] {"_data"}, selection.toString(), args, null)) {
                // A null cursor, or rows without a path, just leave fewer files.
                while (cursor != null && cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    if (path != null) {
                        files.add(new File(path));
                    }
                }
            }
        }
        return start(files);
    }

    private ListenableFuture start(List files) {
        if (pending != null) {
            // Reported through the returned future rather than thrown.
            return Futures.immediateFailedFuture(new IllegalStateException("A volume permission request is already running."));
        }
        pending = PendingFuture.create();
        // Kept locally because continueRequest may already have finished and cleared pending
        // before this returns.
        PendingFuture result = pending;
        remaining.clear();
        for (Object file : files) {
            remaining.add((File) file);
        }
        continueRequest();
        return result;
    }

    /** Asks for the next volume that lacks access, or finishes when none is left. */
    public final void continueRequest() {
        if (pending == null) {
            return;
        }
        StorageManager storage = (StorageManager) context().getSystemService(Context.STORAGE_SERVICE);
        if (!storageVolumes.isPresent()) {
            storageVolumes = Optional.of(storage.getStorageVolumes());
        }
        while (!remaining.isEmpty()) {
            File file = remaining.poll();
            StorageVolume volume = storage.getStorageVolume(file);
            // Such files need no ask; a volume without a uuid never counts as granted.
            if (volume == null || volume.isPrimary() || hasAccess(volume)) {
                continue;
            }
            PendingFuture answer = PendingFuture.create();
            // The answer future goes to the requester and is subscribed with the subscriber before
            // the ask; the remaining files wait for the next call.
            requester.pendingCallback = Optional.of(answer);
            subscriptions.subscribe(new SqlHelper((Object) answer), subscriber);
            requester.grantVolume(volume, null);
            return;
        }
        // Reached when every queued file was skipped, including when the list is empty.
        finish(true);
    }

    private boolean hasAccess(StorageVolume volume) {
        String uuid = volume.getUuid();
        if (uuid == null) {
            return false;
        }
        for (UriPermission permission : context().getContentResolver().getPersistedUriPermissions()) {
            Uri uri = permission.getUri();
            // A write grant counts for a volume when the grant's uri text contains the volume's
            // uuid anywhere.
            if (permission.isWritePermission() && uri.toString().contains(uuid)) {
                return true;
            }
        }
        return false;
    }

    public final void finish(boolean granted) {
        PendingFuture future = pending;
        // Cleared before the future is completed, so code reacting to the result can start a new
        // request.
        pending = null;
        remaining.clear();
        if (future != null) {
            future.set(Boolean.valueOf(granted));
        }
    }

    public final void handleError(Throwable error) {
        // Ends the request the same way as finish, but the caller's future fails with the error.
        PendingFuture future = pending;
        pending = null;
        remaining.clear();
        if (future != null) {
            future.setException(error);
        }
    }

    private Context context() {
        return fragment.getContext();
    }
}
