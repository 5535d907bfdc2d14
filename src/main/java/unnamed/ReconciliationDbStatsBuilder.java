/*
 * A mutable holder for the same four counts. Each setter stores its value and sets one bit in
 * presentFields: 1 for numMissing, 2 for totalMissing, 4 for totalReconciled and 8 for
 * totalDeleted, so a value of 15 means all four are set.
 */
package unnamed;

public final class ReconciliationDbStatsBuilder {
    public int numMissing;
    public byte presentFields;
    public long totalDeleted;
    public long totalMissing;
    public long totalReconciled;

    public final void setNumMissing(int i) {
        this.numMissing = i;
        this.presentFields = (byte) (this.presentFields | 1);
    }

    public final void setTotalDeleted(long j) {
        this.totalDeleted = j;
        this.presentFields = (byte) (this.presentFields | 8);
    }

    public final void setTotalMissing(long j) {
        this.totalMissing = j;
        this.presentFields = (byte) (this.presentFields | 2);
    }

    public final void setTotalReconciled(long j) {
        this.totalReconciled = j;
        this.presentFields = (byte) (this.presentFields | 4);
    }
}
