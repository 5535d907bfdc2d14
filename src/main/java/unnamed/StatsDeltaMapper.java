/*
 * An update function for the reconciliation stats store. Given the current
 * ReconciliationDbStatsProto, it returns a new message in which amount has been added to exactly
 * one total and its presence bit set. The write tasks pass it to DataStore.update with the number
 * of rows they changed.
 */
package unnamed;

public final class StatsDeltaMapper implements DataList {
    public final long amount;
    /**
     * Kind 0 adds to totalDeleted, kind 1 to totalReconciled, and any other value to totalMissing;
     * the callers shown use 0, 1 and 2.
     */
    private final int kind;

    public StatsDeltaMapper(long j, int i) {
        this.kind = i;
        this.amount = j;
    }

    @Override // unnamed.DataList
    public final Object apply(Object obj) {
        ReconciliationDbStatsProto reconciliationDbStatsProto;
        switch (this.kind) {
            case 0:
                reconciliationDbStatsProto = (ReconciliationDbStatsProto) obj;
                // The sum is taken from the input before building. For example, a totalDeleted of
                // 5 and an amount of 3 give 8.
                long j = reconciliationDbStatsProto.totalDeleted + this.amount;
                // Request 5 yields a fresh builder, and mergeFrom copies every current field into
                // it, so the two totals left untouched carry over.
                MessageBuilder builder = (MessageBuilder) reconciliationDbStatsProto.a(5, null);
                builder.mergeFrom(reconciliationDbStatsProto);
                // Copy-on-write runs before the direct field writes whenever the builder's
                // instance is not mutable.
                if (!builder.instance.isMutable()) {
                    builder.copyOnWriteInternal();
                }
                ReconciliationDbStatsProto reconciliationDbStatsProto2 = (ReconciliationDbStatsProto) builder.instance;
                // Bit 1 marks totalDeleted as present, matching the bit layout that the other
                // branches use with 4 and 2.
                reconciliationDbStatsProto2.bitField0 |= 1;
                reconciliationDbStatsProto2.totalDeleted = j;
                return (ReconciliationDbStatsProto) builder.build();
            case 1:
                reconciliationDbStatsProto = (ReconciliationDbStatsProto) obj;
                long j2 = reconciliationDbStatsProto.totalReconciled + this.amount;
                MessageBuilder builder2 = (MessageBuilder) reconciliationDbStatsProto.a(5, null);
                builder2.mergeFrom(reconciliationDbStatsProto);
                if (!builder2.instance.isMutable()) {
                    builder2.copyOnWriteInternal();
                }
                ReconciliationDbStatsProto reconciliationDbStatsProto3 = (ReconciliationDbStatsProto) builder2.instance;
                // Bit 4 marks totalReconciled as present.
                reconciliationDbStatsProto3.bitField0 |= 4;
                reconciliationDbStatsProto3.totalReconciled = j2;
                return (ReconciliationDbStatsProto) builder2.build();
            default:
                reconciliationDbStatsProto = (ReconciliationDbStatsProto) obj;
                long j3 = reconciliationDbStatsProto.totalMissing + this.amount;
                MessageBuilder builder3 = (MessageBuilder) reconciliationDbStatsProto.a(5, null);
                builder3.mergeFrom(reconciliationDbStatsProto);
                if (!builder3.instance.isMutable()) {
                    builder3.copyOnWriteInternal();
                }
                ReconciliationDbStatsProto reconciliationDbStatsProto4 = (ReconciliationDbStatsProto) builder3.instance;
                // Bit 2 marks totalMissing as present, and this branch handles every kind other
                // than 0 and 1.
                reconciliationDbStatsProto4.bitField0 |= 2;
                reconciliationDbStatsProto4.totalMissing = j3;
                return (ReconciliationDbStatsProto) builder3.build();
        }
    }
}
