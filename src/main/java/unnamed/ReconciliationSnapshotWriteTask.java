/*
 * Applies reconciliation writes in one of two modes. Mode 0 rewrites the base columns of each
 * source record, rewrites each item record with a group of columns zeroed or nulled, and adds the
 * summed row count to totalReconciled. It then passes the items' row ids to
 * FilterQueryHelper.appendInClause and prunes. Any other mode stores labels for a single record:
 * it writes filter rows, updates the record's payload for the image-labeling job, and saves the
 * record as synced.
 */
package unnamed;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReconciliationSnapshotWriteTask implements DatabaseOperation {
    /**
     * Mode 0 expects source to be a List of MediaRecords and owner to be a SnapshotStore. Any
     * other mode expects source to be one MediaRecord, owner to be a RegionDecoderPool and items
     * to be a BlobSet.
     */
    private final int mode;
    public final List items;
    public final Object owner;
    public final Object source;

    public ReconciliationSnapshotWriteTask(Object obj, Object obj2, List list, int i) {
        this.mode = i;
        this.owner = obj;
        this.source = obj2;
        this.items = list;
    }

    @Override // unnamed.DatabaseOperation
    public final void execute(SqlHelper sqlHelper) throws InterruptedException {
        boolean z;
        if (this.mode != 0) {
            Object obj = this.source;
            MediaRecord mediaRecord = (MediaRecord) obj;
            // The record's sourceId must hold a value, because it is read without a check.
            FilterQueryHelper.appendInClause(sqlHelper, BlobSet.of(Long.valueOf(((Long) mediaRecord.sourceId.get()).longValue())));
            BlobSet list = (BlobSet) this.items;
            FilterQueryHelper.insertFilters(sqlHelper, list);
            SyncRecordBuilder syncRecordBuilder = new SyncRecordBuilder(mediaRecord);
            // The owner of a label write is the record-payload writer; labels belong to the labeling job.
            ((RegionDecoderPool) this.owner).updatePayload(syncRecordBuilder, JobType.IMAGE_LABELING_JOB, true);
            syncRecordBuilder.setSynced(true);
            // The record is hidden only when it is archived and the label set is non-empty. For
            // example, an archived record with no labels is stored as not hidden.
            if (!mediaRecord.archived || list.isEmpty()) {
                z = false;
            } else {
                z = true;
            }
            syncRecordBuilder.setHidden(z);
            ResourceHub.updateMedia(sqlHelper, syncRecordBuilder.build());
            return;
        }
        int i2 = 0;
        for (MediaRecord mediaRecord2 : (List<MediaRecord>) this.source) {
            ContentValues baseContentValues = mediaRecord2.toBaseContentValues();
            // i2 sums the rows changed by the source updates, each matched by its sourceId.
            i2 += sqlHelper.updateWithArgs("", baseContentValues, "", new String[]{mediaRecord2.sourceId.get().toString()});
        }
        List list2 = this.items;
        Iterator it = list2.iterator();
        int i3 = 0;
        while (it.hasNext()) {
            MediaRecord mediaRecord3 = (MediaRecord) it.next();
            ContentValues baseContentValues2 = mediaRecord3.toBaseContentValues();
            baseContentValues2.put("aa", (Integer) 0);
            baseContentValues2.put("", (Integer) 0);
            baseContentValues2.put("", (Integer) 0);
            baseContentValues2.put("", (Integer) 0);
            baseContentValues2.put("", (Integer) 0);
            baseContentValues2.put("", (Integer) 0);
            baseContentValues2.putNull("");
            baseContentValues2.putNull("");
            baseContentValues2.put("", (Integer) 0);
            baseContentValues2.put("", (Integer) 0);
            baseContentValues2.put("", (Integer) 0);
            baseContentValues2.put("", (Integer) 0);
            baseContentValues2.putNull("");
            // i3 sums the rows changed by the item updates, each of which carries the zeroed and
            // nulled columns as well.
            i3 += sqlHelper.updateWithArgs("", baseContentValues2, "", new String[]{mediaRecord3.sourceId.get().toString()});
        }
        Object obj2 = this.owner;
        int i4 = i2 + i3;
        SnapshotStore snapshotStore = (SnapshotStore) obj2;
        // For example, 3 source rows plus 2 item rows add 5 to totalReconciled through kind 1.
        // Nothing is recorded when the flag is enabled or the sum is 0.
        if (!((BuildTypeFlags) snapshotStore.flags).isEnabled() && i4 > 0) {
            Logger.logOnFailure(((DataStore) snapshotStore.dataStore).update(new StatsDeltaMapper(i4, 1), DirectExecutor.INSTANCE), "Update reconciliation snapshot proto data store failure.");
        }
        ArrayList arrayList = new ArrayList();
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            // Every item must hold a rowId, because it is read without a check.
            arrayList.add(((MediaRecord) it2.next()).rowId.get());
        }
        FilterQueryHelper.appendInClause(sqlHelper, arrayList);
        // Pruning runs after the row-id step, whether or not any row changed.
        ResourceHub.prunePt(sqlHelper);
    }
}
