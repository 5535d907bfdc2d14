package unnamed;

import android.database.sqlite.SQLiteDatabase;

// The reconciliation cleanup: in a transaction on sqlDatabase, the media rows that the media store
// lost are deleted once their time has passed and the reconciliation snapshot is updated (the
// sync's snapshot store, MultiStatementWriteTask 2). queryBuilder and cutoff are read by JobRunner
// 17's form (the stale rows first), which the job does not take.
public final class ReconciliationCleaner {
    public final Object sqlDatabase;
    public final Object queryBuilder;
    public final long cutoff;
    private final SnapshotStore snapshots;

    public ReconciliationCleaner(CursorDb sqlDatabase, SqlQueryBuilder queryBuilder, SnapshotStore snapshots, long cutoff) {
        this.sqlDatabase = sqlDatabase;
        this.queryBuilder = queryBuilder;
        this.snapshots = snapshots;
        this.cutoff = cutoff;
    }

    public Object cleanup(SQLiteDatabase db) {
        try {
            new MultiStatementWriteTask(snapshots, 2).execute(new SqlHelper((Object) new AsyncContentResolver((Object) db, (Object) null)));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        return null;
    }
}
