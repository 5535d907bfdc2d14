/*
 * Fills the folder subtitle once the folder's storage data has loaded. On success it marks the
 * screen's data as loaded and builds text pieces from the StorageQuota: an empty-folder message
 * when the count is zero, otherwise a plural photo count plus the timestamp value formatted as a
 * short file size when it is positive, and a special-folder note when storageType is 2. On failure
 * it marks the data as not loaded and logs the error.
 */
package unnamed;

import android.text.TextUtils;
import android.text.format.Formatter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

class FolderInfoCallback implements ComponentHolder3 {
    final TextView countView;
    final SingleDeviceFolderPeer peer;

    public FolderInfoCallback(final SingleDeviceFolderPeer peer, final TextView countView) {
        this.countView = countView;
        this.peer = peer;
    }

    @Override
    public final void onFailure(final Throwable t) {
        ((ApplicationComponent)this.peer.fragmentSupplier.get()).setDataLoaded(false);
        Logger.logError(t, "SingleDeviceFolderFragment: Failed to get fragment data.");
    }

    @Override
    public final void onSuccess(final Object o) {
        final SingleDeviceFolderPeer peer = this.peer;
        final ComponentProvider2 fragmentSupplier = peer.fragmentSupplier;
        final StorageQuota storageQuota = (StorageQuota)o;
        ((ApplicationComponent)fragmentSupplier.get()).setDataLoaded(true);
        final List list = new ArrayList<>();
        final long count = storageQuota.count;
        // A zero count skips both the photo count and the size, so an empty folder shows only the
        // empty message and possibly the special note.
        if (count == 0L) {
            list.add(peer.activity.getString(R.string.empty_folder_message));
        }
        else {
            final HostActivity activity = peer.activity;
            list.add(PluralFormatter.format(activity, R.plurals.photo_count, "PHOTO_COUNT", Long.valueOf(count)));
            final long timestamp = storageQuota.timestamp;
            // A zero or negative value adds no size piece; the photo count then stands alone.
            if (timestamp > 0L) {
                list.add(Formatter.formatShortFileSize(activity, timestamp));
            }
        }
        // The special-folder note is added in both branches, so an empty special folder shows two
        // pieces.
        if (storageQuota.storageType == 2) {
            list.add(peer.activity.getString(R.string.folder_is_special));
        }
        // Pieces are joined with no separator, so any spacing between them must come from the
        // strings themselves.
        this.countView.setText(TextUtils.join("", list));
    }

    @Override
    public final void onStarted() {
    }
}
