package unnamed;

import java.util.Collections;

// Writes one changed record back in the job's transaction: a media record (a failed face
// detection, kind 11, or a failed thumbnail, kind 16) into mt, or a video clip (kind 9) into its table.
public final class RecordWriteOperation implements DatabaseOperation {
    private final Object record;
    private final int kind;

    public RecordWriteOperation(Object record, int kind) {
        this.record = record;
        this.kind = kind;
    }

    @Override
    public void execute(SqlHelper database) throws InterruptedException {
        if (kind == 9) {
            FilterQueryHelper.updateFilters(database, ImmutableList.q(record));
        } else {
            RegionDecoderPool.applyRecordUpdates(database, Collections.singletonList((MediaRecord) record));
        }
    }
}
