/*
 * Immutable grouping key for burst shots. Two media items fall in the same burst group when both
 * their folder bucket id and their burst filename id are equal. equals and hashCode both use
 * exactly these two strings.
 */
package unnamed;

public final class BurstKey extends GroupKey {
    private final String bucketId;
    private final String burstFilenameId;

    /**
     * Both ids must be non-null, which lets equals and hashCode dereference them without checks.
     */
    public BurstKey(String bucketId, String burstFilenameId) {
        if (bucketId == null) {
            throw new NullPointerException("Null bucketID");
        }
        this.bucketId = bucketId;
        if (burstFilenameId == null) {
            throw new NullPointerException("Null burstFilenameID");
        }
        this.burstFilenameId = burstFilenameId;
    }

    /**
     * An item with no folder falls back to the id of FolderEntryInfo.DEFAULT. A null burstFilename
     * still fails in the constructor.
     */
    public static BurstKey of(MediaItem2 media) {
        FolderEntryInfo folder = media.folder;
        if (folder == null) {
            folder = FolderEntryInfo.DEFAULT;
        }
        return new BurstKey(folder.id, media.burstFilename);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BurstKey) {
            BurstKey other = (BurstKey) o;
            if (bucketId.equals(other.bucketId) && burstFilenameId.equals(other.burstFilenameId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplication binds tighter than XOR, so the mixed bucket hash is multiplied by 1000003
        // before it is XORed with the filename hash.
        int hash = bucketId.hashCode() ^ 0xf4243;
        return burstFilenameId.hashCode() ^ hash * 1000003;
    }

    /**
     * throw null raises a NullPointerException, so this constructor can never produce an instance.
     */
    public BurstKey() {
        throw null;
    }
}
