/*
 * Value type over eight folder fields whose equals and hashCode cover every one of them. Message
 * fields use the protobuf-lite cached hash when the message is immutable and recompute it
 * otherwise. The hash folds fields in declaration order with a multiply by 1000003 and xor at each
 * step, so reordering fields changes every hash.
 */
package unnamed;

public final class FolderKey extends AbstractRecord {
    public final FolderEntryInfo folder;
    /**
     * Holds an enum number rather than an enum object.
     */
    public final int kind;
    public final long count;
    public final long size;
    public final String name;
    public final long timestamp;
    public final MediaItem2 coverItem;
    public final FolderExtras extras;

    public FolderKey(final FolderEntryInfo folder, final int kind, final long count, final long size, final String name,
            final long timestamp, final MediaItem2 coverItem, final FolderExtras extras) {
        this.folder = folder;
        this.kind = kind;
        this.count = count;
        this.size = size;
        this.name = name;
        this.timestamp = timestamp;
        this.coverItem = coverItem;
        this.extras = extras;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FolderKey) {
            final FolderKey other = (FolderKey) o;
            if (this.folder.equals(other.folder)) {
                final int kind = this.kind;
                final int otherKind = other.kind;
                // Enum values are kept as numbers; zero marks a missing value.
                if (kind == 0) {
                    throw null;
                }
                // Fields are compared in declaration order and the first mismatch ends the check;
                // name, coverItem and extras are compared with equals and must be non-null.
                if (kind == otherKind && this.count == other.count && this.size == other.size
                        && this.name.equals(other.name) && this.timestamp == other.timestamp
                        && this.coverItem.equals(other.coverItem) && this.extras.equals(other.extras)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final GeneratedMessage folder = this.folder;
        int folderHash;
        // A mutable message may still change, so its hash is recomputed each time; an immutable
        // one caches it in memoizedHashCode, where 0 means not yet computed, so a true hash of 0
        // is recomputed on every call.
        if (folder.isMutable()) {
            folderHash = folder.computeHashCode();
        } else {
            folderHash = folder.memoizedHashCode;
            if (folderHash == 0) {
                folderHash = folder.computeHashCode();
                folder.memoizedHashCode = folderHash;
            }
        }
        // 0xf4243 is 1000003 in hex, so the seed matches the multiplier used at every later step.
        final int folderPart = (folderHash ^ 0xf4243) * 1000003;
        final int kind = this.kind;
        EnumSupport.checkEnum(kind);
        final long count = this.count;
        final long size = this.size;
        // Each long is folded to an int by xoring its high and low halves: count 0x1_00000002
        // gives 0x1_00000002 ^ 0x1 = 0x1_00000003, which casts to 3.
        final int namePart = (((folderPart ^ kind) * 1000003 ^ (int) (count ^ count >>> 32)) * 1000003
                ^ (int) (size ^ size >>> 32)) * 1000003 ^ this.name.hashCode();
        final long timestamp = this.timestamp;
        final GeneratedMessage coverItem = this.coverItem;
        int coverHash;
        if (coverItem.isMutable()) {
            coverHash = coverItem.computeHashCode();
        } else {
            coverHash = coverItem.memoizedHashCode;
            if (coverHash == 0) {
                coverHash = coverItem.computeHashCode();
                coverItem.memoizedHashCode = coverHash;
            }
        }
        final int coverPart = ((namePart * 1000003 ^ (int) (timestamp ^ timestamp >>> 32)) * 1000003 ^ coverHash) * 1000003;
        // extras is mixed in last by xor alone, without a further multiply.
        return this.extras.hashCode() ^ coverPart;
    }

    public FolderKey() {
        // The no-argument constructor always throws, so instances come only from the full
        // constructor.
        throw null;
    }
}
