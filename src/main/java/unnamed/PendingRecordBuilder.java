/*
 * Collects the seven stored values of a share-target record through chained setters, and build()
 * passes them to the record's constructor.
 */
package unnamed;

// Builds a PendingRecord (one app in the share-target list), fresh or from an existing one.
public final class PendingRecordBuilder {
    /**
     * Strings start empty rather than null, so an unset name or label builds as "".
     */
    private String className = "";
    private String packageName = "";
    private String label = "";
    private long count;
    private int rank;
    private boolean enabled;
    private boolean visible;

    public PendingRecordBuilder() {
    }

    /**
     * Copies only the seven stored values. The record's alias fields are derived again by build().
     */
    public PendingRecordBuilder(PendingRecord from) {
        this.className = from.className;
        this.packageName = from.packageName;
        this.label = from.label;
        this.count = from.count;
        this.rank = from.rank;
        this.enabled = from.enabled;
        this.visible = from.visible;
    }

    public PendingRecordBuilder setClassName(String className) {
        this.className = className;
        return this;
    }

    public PendingRecordBuilder setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public PendingRecordBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public PendingRecordBuilder setCount(long count) {
        this.count = count;
        return this;
    }

    /**
     * Takes a boxed value so that a missing rank can be passed: setRank(null) stores 0, the same
     * as never calling it.
     */
    public PendingRecordBuilder setRank(Integer rank) {
        this.rank = rank == null ? 0 : rank;
        return this;
    }

    public PendingRecordBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public PendingRecordBuilder setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     * Each call makes a new record, so the builder can be changed and built again without
     * affecting records already built.
     */
    public PendingRecord build() {
        return new PendingRecord(this.className, this.packageName, this.label, this.count, this.rank, this.enabled, this.visible);
    }
}
