/*
 * An immutable value that holds one int and three long reconciliation counts, with equality,
 * hashing and text output built from all four fields.
 */
package unnamed;

public final class ReconciliationDbStats {
    public final int numMissing;
    public final long totalDeleted;
    public final long totalMissing;
    public final long totalReconciled;

    public ReconciliationDbStats(int i, long j, long j2, long j3) {
        this.numMissing = i;
        this.totalMissing = j;
        this.totalReconciled = j2;
        this.totalDeleted = j3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReconciliationDbStats) {
            ReconciliationDbStats reconciliationDbStats = (ReconciliationDbStats) obj;
            if (this.numMissing == reconciliationDbStats.numMissing && this.totalMissing == reconciliationDbStats.totalMissing && this.totalReconciled == reconciliationDbStats.totalReconciled && this.totalDeleted == reconciliationDbStats.totalDeleted) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.totalDeleted;
        int i = this.numMissing;
        long j2 = this.totalReconciled;
        long j3 = this.totalMissing;
        // Each long is folded into an int by XORing its high and low halves. The fields are then
        // mixed in a fixed order with the multiplier 1000003, so objects that are equal always
        // hash equally.
        return ((((((i ^ 1000003) * 1000003) ^ ((int) (j3 ^ (j3 >>> 32)))) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        return "ReconciliationDbStats{numMissing=" + this.numMissing + ", totalMissing=" + this.totalMissing + ", totalReconciled=" + this.totalReconciled + ", totalDeleted=" + this.totalDeleted + "}";
    }

    public ReconciliationDbStats() {
        // This constructor always throws a NullPointerException, so working instances come only
        // from the four-argument constructor.
        throw null;
    }
}
