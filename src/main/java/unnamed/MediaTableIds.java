/*
 * Event carrying a non-null list of media ids; it is equal to any MediaTableIdsBase whose list is
 * equal.
 */
package unnamed;

public final class MediaTableIds extends MediaTableIdsBase {
    private final MediaIdList mediaTableIds;

    public MediaTableIds(MediaIdList mediaTableIds) {
        if (mediaTableIds != null) {
            this.mediaTableIds = mediaTableIds;
            return;
        }
        // Null is rejected at construction, so the methods below never see a null list.
        throw new NullPointerException("Null mediaTableIds");
    }

    @Override
    public final MediaIdList getMediaTableIds() {
        return this.mediaTableIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MediaTableIdsBase) {
            return this.mediaTableIds.equals(((MediaTableIdsBase) obj).getMediaTableIds());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int computeHashCode;
        MediaIdList mediaIdList = this.mediaTableIds;
        // Mutable lists are hashed fresh on each call; others cache the hash, with 0 meaning not
        // yet computed, so a real hash of 0 is recomputed every time.
        if (mediaIdList.isMutable()) {
            computeHashCode = mediaIdList.computeHashCode();
        } else {
            if (mediaIdList.memoizedHashCode == 0) {
                mediaIdList.memoizedHashCode = mediaIdList.computeHashCode();
            }
            computeHashCode = mediaIdList.memoizedHashCode;
        }
        return computeHashCode ^ 1000003;
    }
}
