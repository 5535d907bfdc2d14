/*
 * Immutable TrashDeleteRequest that wraps one MediaIdList. Equality and hashing depend only on
 * that list.
 */
package unnamed;

public final class MediaTableIdsKey extends TrashDeleteRequest {
    private final MediaIdList mediaTableIds;

    public MediaTableIdsKey(MediaIdList mediaTableIds) {
        if (mediaTableIds == null) throw new NullPointerException("Null mediaTableIds");
        this.mediaTableIds = mediaTableIds;
    }

    @Override
    public final MediaIdList getDeleteRequest() {
        return this.mediaTableIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any TrashDeleteRequest is accepted and compared through getDeleteRequest, so other
        // implementations holding an equal list compare equal.
        if (!(obj instanceof TrashDeleteRequest)) {
            return false;
        }
        MediaIdList mediaTableIds = this.mediaTableIds;

        return mediaTableIds.equals(((TrashDeleteRequest) obj).getDeleteRequest());
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the list, as equals does. For example, a list hash of 0 gives
        // 1000003.
        return (mediaTableIds.hashCode() ^ 1000003);
    }
}
