/*
 * Immutable value record of a storage type, a timestamp and a count, with field-by-field equality
 * and a matching hash. A storageType of 0 is rejected at construction.
 */
package unnamed;

public final class StorageQuota extends AbstractRecord {
    public final long timestamp;
    public final int storageType;
    public final long count;

    public StorageQuota(int storageType, long timestamp, long count) {
        super();
        // A storageType of 0 is treated as absent and raises NullPointerException.
        if (storageType == 0) {
            throw new NullPointerException("Null storageType");
        }
        this.storageType = storageType;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof StorageQuota) {
            StorageQuota that = (StorageQuota) other;
            return (this.storageType == that.storageType &&
                    this.timestamp == that.timestamp &&
                    this.count == that.count);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int storageType = this.storageType;
        ExecutorSupport.check(storageType);
        long count = this.count;
        long timestamp = this.timestamp;
        // Each long is folded to an int as x ^ (x >>> 32), and the parts are chained with the
        // multiplier 1000003. For example, a count of 4294967296 folds to 1.
        return (int) (count ^ count >>> 32)
                ^ ((storageType ^ 1000003) * 1000003 ^ (int) (timestamp ^ timestamp >>> 32)) * 1000003;
    }

    public StorageQuota() {
        throw null;
    }
}
