/*
 * Marks candidate rows as MISSING under a reconciliation snapshot. For each chunk of ids it runs
 * one UPDATE, limited to rows whose status is ACTIVE, PENDING_TRASH or TRASHED and whose key is
 * outside keepRows, and adds each chunk's changed-row count to the shared counter. Afterwards,
 * unless the build-type flag is enabled, the counter's total is added to the totalDeleted
 * statistic. ResourceHub.prunePt runs last.
 */
package unnamed;

import android.content.ContentValues;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class MissingRowDeleteTask implements DatabaseOperation {
    /**
     * The caller supplies this counter and may read it or already have put a value in it. The
     * stats update uses its whole value, not only the rows changed by this call.
     */
    public final AtomicInteger deletedCount;
    public final List ids;
    public final KeySet keepRows;
    public final SnapshotStore owner;
    public final long snapshotId;

    public MissingRowDeleteTask(SnapshotStore snapshotStore, long j, KeySet keySet, List list, AtomicInteger atomicInteger) {
        this.owner = snapshotStore;
        this.snapshotId = j;
        this.keepRows = keySet;
        this.ids = list;
        this.deletedCount = atomicInteger;
    }

    @Override // unnamed.DatabaseOperation
    public final void execute(SqlHelper sqlHelper) throws InterruptedException {
        ContentValues contentValues = new ContentValues();
        // Five column values are written to each matched row, and size2 counts them toward the
        // chunk limit.
        contentValues.put("", Long.valueOf(this.snapshotId));
        contentValues.put("", Integer.valueOf(MediaStatus.MISSING.code));
        contentValues.putNull("");
        contentValues.put("", (Integer) 0);
        contentValues.putNull("");
        KeySet keySet = this.keepRows;
        // These are the bound arguments besides the ids: one per keepRows key, plus four fixed
        // ones (the three status codes and "3").
        int size = keySet.keys.size() + 4;
        int size2 = contentValues.size();
        // Chunk size keeps values plus bound arguments under the SQLite variable limit.
        for (List list : (List<List>) Checks.partition(this.ids, 999 - size2 - size)) {
            // For example, with 10 keep keys, size is 14 and size2 is 5, so each chunk holds 999 -
            // 5 - 14 = 980 ids. A list of 2000 ids then runs three updates, of 980, 980 and 40
            // ids.
            SqlHelper update = SqlHelper.newUpdate();
            update.setValues(contentValues);
            update.appendSql("");
            update.addArg(String.valueOf(MediaStatus.ACTIVE.code));
            update.addArg(String.valueOf(MediaStatus.PENDING_TRASH.code));
            update.addArg(String.valueOf(MediaStatus.TRASHED.code));
            update.appendSql(" AND ");
            update.appendSql("d NOT IN ");
            MediaUtils2.appendInClause(update, new java.util.ArrayList<>(keySet.keys));
            update.appendSql(" AND ( ");
            update.appendSql("");
            update.appendSql("");
            update.appendSql("");
            update.addArg("3");
            update.appendSql("");
            update.appendSql("");
            update.appendSql("");
            update.appendSql("");
            update.appendSql("");
            update.appendSql("");
            update.appendSql("");
            update.appendSql("");
            update.appendSql("");
            update.appendSql("");
            update.appendSql("");
            update.appendSql("");
            update.appendSql("");
            update.appendSql("");
            update.appendSql("");
            update.appendSql("au IS NOT NULL ");
            update.appendSql("");
            update.appendSql("");
            update.appendSql("");
            update.appendSql("a IN ( SELECT DISTINCT c FROM ft )");
            update.appendSql(" ) AND ");
            update.appendSql("");
            MediaUtils2.appendInClause(update, list);
            // Each chunk adds its changed-row count at once, so the counter grows as the chunks
            // finish.
            this.deletedCount.getAndAdd(sqlHelper.updateRows(update.buildInsert()));
        }
        SnapshotStore snapshotStore = this.owner;
        // The stats store is left alone when the flag is enabled or when nothing was changed. The
        // future from the store update goes to Logger.logOnFailure.
        if (!((BuildTypeFlags) snapshotStore.flags).isEnabled() && this.deletedCount.get() > 0) {
            Logger.logOnFailure(((DataStore) snapshotStore.dataStore).update(new StatsDeltaMapper(this.deletedCount.get(), 0), DirectExecutor.INSTANCE), "Update reconciliation snapshot proto data store failure.");
        }
        // Pruning runs even when no rows changed.
        ResourceHub.prunePt(sqlHelper);
    }
}
