/*
 * Immutable pair of a MediaIdList and an int count, exposed through TrashableItem's getMediaItem
 * and getIndex. Equality and hashing use both values.
 */
package unnamed;

public final class MediaTableIdsAndCount extends TrashableItem {

    private final MediaIdList mediaTableIds;
    private final int count;

    public MediaTableIdsAndCount(MediaIdList mediaTableIds, int count) {
        // The list is required because equals and hashCode call methods on it.
        if (mediaTableIds == null) throw new NullPointerException("Null mediaTableIds");
        this.mediaTableIds = mediaTableIds;
        this.count = count;
    }

    @Override
    public final int getIndex() {
        return this.count;
    }

    @Override
    public final MediaIdList getMediaItem() {
        return this.mediaTableIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any TrashableItem is accepted and compared through its getters, so another
        // implementation holding the same list and count compares equal.
        if (!(obj instanceof TrashableItem)) {
            return false;
        }

        TrashableItem trashableItem = (TrashableItem) obj;

        if (!this.mediaTableIds.equals(trashableItem.getMediaItem()) || this.count != trashableItem.getIndex()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With list hash h, the result is ((h ^ 1000003) * 1000003) ^ count, with int overflow
        // wrapping. Objects that are equal share h and count, so they get the same hash.
        return ((this.mediaTableIds.hashCode() ^ 1000003) * 1000003) ^ this.count;
    }
}
