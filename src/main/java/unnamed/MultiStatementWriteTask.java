/*
 * Runs one of eight database writes against the given SqlHelper, chosen by mode. Some modes delete
 * rows marked MISSING, either by id in chunks or by an age cutoff. Others apply record updates
 * through RegionDecoderPool, update rows by a condition, delete or update rows by activity class
 * name, or insert-or-replace pending records. The age-based delete also adds its count to the
 * totalMissing statistic, and both MISSING deletes finish with ResourceHub.prunePt.
 */
package unnamed;

import android.content.ContentValues;

import j$.time.Instant;

import java.util.List;

public final class MultiStatementWriteTask implements DatabaseOperation {
    /**
     * Mode fixes the payload type: a List of ids for 0, a List of records for 1, a SnapshotStore
     * for 2, one MediaRecord for 3, ContentValues for 4, a List of class-name Strings for 5, and a
     * List of PendingRecords for 6 and every other value.
     */
    private final int mode;
    public final Object payload;

    public MultiStatementWriteTask(Object obj, int i) {
        this.mode = i;
        this.payload = obj;
    }

    @Override // unnamed.DatabaseOperation
    public final void execute(SqlHelper sqlHelper) throws InterruptedException {
        switch (this.mode) {
            case 0:
                // Each delete binds 998 ids plus the one status argument, which makes 999. For
                // example, 2500 ids run three deletes, of 998, 998 and 504 ids.
                for (List list : (List<List>) Checks.partition((List) this.payload, 998)) {
                    SqlHelper fromString = SqlHelper.fromString("");
                    fromString.appendToBuilder("");
                    fromString.addToList(String.valueOf(MediaStatus.MISSING.code));
                    fromString.appendToBuilder(" AND ");
                    fromString.appendToBuilder("");
                    MediaUtils2.appendInClauseRaw(fromString, list);
                    sqlHelper.deleteRows(fromString.buildQuery());
                }
                ResourceHub.prunePt(sqlHelper);
                return;
            case 1:
                RegionDecoderPool.applyRecordUpdates(sqlHelper, (List) this.payload);
                return;
            case 2:
                Object obj2 = this.payload;
                SqlHelper fromString2 = SqlHelper.fromString("");
                fromString2.appendToBuilder("");
                fromString2.addToList(String.valueOf(MediaStatus.MISSING.code));
                // The cutoff is the current time in epoch milliseconds, so only MISSING rows whose
                // al is at or before now are removed.
                fromString2.appendToBuilder(" AND al <= ?");
                fromString2.addToList(String.valueOf(Instant.now().toEpochMilli()));
                long deleteRows = sqlHelper.deleteRows(fromString2.buildQuery());
                SnapshotStore snapshotStore = (SnapshotStore) obj2;
                // Kind 2 falls to the default branch of StatsDeltaMapper, which adds the deleted
                // count to totalMissing; nothing is recorded when the flag is enabled or no row
                // was deleted.
                if (!((BuildTypeFlags) snapshotStore.flags).isEnabled() && deleteRows > 0) {
                    Logger.logOnFailure(((DataStore) snapshotStore.dataStore).update(new StatsDeltaMapper(deleteRows, 2), DirectExecutor.INSTANCE), "Update reconciliation snapshot proto data store failure.");
                }
                ResourceHub.prunePt(sqlHelper);
                return;
            case 3:
                // A single record is wrapped in a one-element list so it takes the same update
                // path as mode 1.
                RegionDecoderPool.applyRecordUpdates(sqlHelper, java.util.Collections.singletonList((MediaRecord) this.payload));
                return;
            case 4:
                Object obj3 = this.payload;
                String[] strArr = new String[0];
                // No arguments are bound, and only rows whose ak is null receive the values.
                sqlHelper.updateWithArgs("", (ContentValues) obj3, "ak IS NULL", strArr);
                return;
            case 5:
                Object obj4 = this.payload;
                // The clause is opened with the first name, so an empty list must return before
                // any SQL is built.
                if (((List) obj4).isEmpty()) {
                    return;
                }
                SqlHelper fromString3 = SqlHelper.fromString("");
                fromString3.appendToBuilder("activity_class_name IN (?");
                fromString3.addToList((String) ((List) obj4).get(0));
                // For example, three names produce "activity_class_name IN (?, ?, ?)" with three
                // arguments bound in list order.
                for (int i = 1; i < ((List) obj4).size(); i++) {
                    fromString3.appendToBuilder(", ?");
                    fromString3.addToList((String) ((List) obj4).get(i));
                }
                fromString3.appendToBuilder(")");
                sqlHelper.deleteRows(fromString3.buildQuery());
                return;
            case 6:
                for (PendingRecord pendingRecord : (List<PendingRecord>) this.payload) {
                    // Each record is written by its own statement, one record at a time.
                    sqlHelper.insertOrReplace("", pendingRecord.toContentValues());
                }
                return;
            default:
                for (PendingRecord pendingRecord2 : (List<PendingRecord>) this.payload) {
                    ContentValues contentValues = pendingRecord2.toContentValues();
                    // Each record's values go to the rows whose activity_class_name matches its
                    // own.
                    sqlHelper.updateWithArgs("", contentValues, "activity_class_name = ?", new String[]{pendingRecord2.activityClassName});
                }
                return;
        }
    }
}
