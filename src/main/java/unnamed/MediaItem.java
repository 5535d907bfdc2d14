package unnamed;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

import j$.util.Optional;

/**
 * A media item on the device: its row id in the app's table, its MediaStore id, type and capture
 * time, and whether its file is gone. Trash, face detection and media descriptions read it.
 */
public final class MediaItem {
    public final Optional id;
    public final long mediaTableId;
    public final long mediaStoreId;
    public final int mediaType;
    public final Timestamp timestamp;
    public final boolean missing;
    // A burst or group shown as one item holds its members here; alternateStyle picks the other
    // description of a single item.
    public final java.util.List groupItems = new java.util.ArrayList();
    public boolean alternateStyle;

    public MediaItem(Optional id, long mediaTableId, long mediaStoreId, int mediaType, Timestamp timestamp, boolean missing) {
        this.id = id;
        this.mediaTableId = mediaTableId;
        this.mediaStoreId = mediaStoreId;
        this.mediaType = mediaType;
        this.timestamp = timestamp;
        this.missing = missing;
    }

    public boolean isGroup() {
        return groupItems.size() > 1;
    }

    // The item's MediaStore content uri.
    public Uri getUri() {
        return ContentUris.withAppendedId(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL), mediaStoreId);
    }

    // Empty while the item has no MediaStore row.
    public Optional getMediaUri() {
        return mediaStoreId > 0 && !missing ? Optional.of(getUri()) : Optional.empty();
    }
}
