package unnamed;

import java.util.Collections;

// A write of one value: kind 1 updates a media row (mt), 12 updates a pt row, 6 and 7 mark the
// batch's pt rows selected (6) or every other row unselected (7).
public final class StoreTask implements DatabaseOperation {
    private final Object value;
    private final int kind;

    public StoreTask(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void apply(SqlHelper database) throws InterruptedException {
        switch (kind) {
            case 1:
                ResourceHub.updateMedia(database, (MediaRecord) value);
                return;
            case 12:
                ResourceHub.updatePtRows(database, ImmutableSeq.copyOf(Collections.singletonList(value)));
                return;
            case 6:
            case 7:
                ImmutableSeq ids = ImmutableSeq.copyOf(((IdBatch) value).ids);
                database.addAll(ResourceHub.markPtRows(ids, kind == 6));
                return;
            default:
                throw new IllegalArgumentException("Unknown store task kind " + kind);
        }
    }
}
