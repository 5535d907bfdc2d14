/*
 * Implements SyncFailure as a value holding a kind and a media id set. Equality compares both
 * fields with any SyncFailure through its getters. The hash combines the kind with the id set's
 * protobuf hash.
 */
package unnamed;

final class SyncFailureValue extends SyncFailure {
    private final int kind;
    private final MediaIdList mediaSet;

    public SyncFailureValue(int kind, MediaIdList mediaSet) {
        this.kind = kind;
        this.mediaSet = mediaSet;
    }

    @Override
    public final MediaIdList getMediaSet() {
        return mediaSet;
    }

    @Override
    public final int getKind() {
        return kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any SyncFailure implementation can compare equal, because the other side is read through
        // its getters rather than its fields.
        if (other instanceof SyncFailure) {
            SyncFailure updateFailure = (SyncFailure) other;
            return kind == updateFailure.getKind()
                    && (mediaSet == null ? updateFailure.getMediaSet() == null : mediaSet.equals(updateFailure.getMediaSet()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ExecutorSupport.checkKind(kind);
        MediaIdList key = mediaSet;
        int extensionsHashCode;
        if (key == null) {
            extensionsHashCode = 0;
        } else if (key.isMutable()) {
            extensionsHashCode = key.computeHashCode();
        } else {
            int memoized = key.memoizedHashCode;
            if (memoized != 0) {
                extensionsHashCode = memoized;
            } else {
                extensionsHashCode = key.computeHashCode();
                key.memoizedHashCode = extensionsHashCode;
            }
        }
        // For kind 3, 3 ^ 1000003 is 1000000, and multiplying by 1000003 wraps around in int
        // arithmetic. A null set contributes 0 to the XOR.
        return extensionsHashCode ^ (kind ^ 1000003) * 1000003;
    }
}
