/*
 * A value key over a media store id, built from a MediaItem2.
 */
package unnamed;

// Identifies an item by its media store id.
public final class MediaStoreKey {
    public final long mediaStoreId;

    private MediaStoreKey(long mediaStoreId) {
        this.mediaStoreId = mediaStoreId;
    }

    public static MediaStoreKey fromMedia(MediaItem2 media) {
        return new MediaStoreKey(media.mediaStoreId);
    }

    /**
     * Two keys are equal exactly when their ids match, and hashCode agrees with that; for example,
     * id 5 hashes to 5.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof MediaStoreKey && ((MediaStoreKey) o).mediaStoreId == mediaStoreId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(mediaStoreId);
    }
}
