/*
 * Applies one database change to the given helper, chosen by an operation id whose payload type
 * differs per id. Ids 3 to 7 write their own statements against table mt and split the id list
 * into chunks, so each statement carries at most 998 ids (997 for id 7). The other ids pass the
 * payload to FilterQueryHelper, ResourceHub or RegionDecoderPool, or append a prebuilt query. A
 * payload of the wrong type fails with a ClassCastException when apply runs.
 */
package unnamed;

import android.content.ContentValues;

import java.util.Iterator;
import java.util.List;

public final class MediaBatchOperation implements DatabaseOperation {
 
    public final Object payload;
    private final int operation;

    /**
     * opId selects the case in apply; ids that match no case, such as 20 or -1, fall to the
     * default delete.
     */
    public MediaBatchOperation(Object obj, int opId) {
        this.operation = opId;
        this.payload = obj;
    }
 
    @Override
    public final void apply(SqlHelper queryBuilder) throws InterruptedException {
        List list;
        SqlHelper contextQueryBuilder;
        MediaRecord mediaRecord;
        SqlHelper qb2;
        switch (this.operation) {
            // Ids 0 and 2 do the same thing: append the statements of a helper passed as the
            // payload.
            case 0:
                contextQueryBuilder = (SqlHelper) this.payload;
                queryBuilder.addAll(contextQueryBuilder.toQuery());
                return;
            // Ids 1, 16 and 17 all update the row of a single media record.
            case 1:
                mediaRecord = (MediaRecord) this.payload;
                RegionDecoderPool.updateMediaRows(queryBuilder, java.util.Collections.singletonList(mediaRecord));
                return;
            case 2:
                contextQueryBuilder = (SqlHelper) this.payload;
                queryBuilder.addAll(contextQueryBuilder.toQuery());
                return;
            case 3:
                // Chunking example: 2,000 ids give chunks of 998, 998 and 4, so three delete
                // statements.
                Iterator iterator1 = Checks.partition((List) this.payload, 998).iterator();
                while (iterator1.hasNext()) {
                    List list1 = (List) iterator1.next();
                    qb2 = SqlHelper.fromString("mt");
                    // Only rows still pending trash are deleted; rows in any other status stay
                    // even if their b value is listed.
                    qb2.appendToBuilder("am = ?");
                    qb2.addToList(String.valueOf(MediaStatus.PENDING_TRASH.code));
                    qb2.appendToBuilder(" AND b IN ");
                    MediaUtils2.appendInClauseRaw(qb2, list1);
                    queryBuilder.deleteRows(qb2.buildQuery());
                }

                // Runs once, after every chunk has been deleted.
                ResourceHub.prunePt(queryBuilder);
                return;
            // Marks rows by id as pending restore and bumps their counter column an.
            case 4: {
                Iterator iterator = Checks.partition(((DataSource) this.payload).ids, 998).iterator();
                while (iterator.hasNext()) {
                    list = (List) iterator.next();
                    contextQueryBuilder = new SqlHelper((int[]) null);
                    contextQueryBuilder.appendSql("UPDATE mt");
                    contextQueryBuilder.appendSql(" SET an");
                    // IFNULL treats a missing count as 0, so NULL becomes 1 and 2 becomes 3.
                    contextQueryBuilder.appendSql(" = IFNULL(an , 0) + 1, ");
                    contextQueryBuilder.appendSql("am = ? ");
                    contextQueryBuilder.addLongArg((long) MediaStatus.PENDING_RESTORE.code);
                    contextQueryBuilder.appendSql(" WHERE a IN ");
                    MediaUtils2.appendInClauseIds(contextQueryBuilder, list);
                    queryBuilder.addAll(contextQueryBuilder.toQuery());
                }
                return;
            }
            // Same as id 4, but marks the rows pending trash.
            case 5: {
                Iterator iterator = Checks.partition(((MediaIdList) this.payload).ids, 998).iterator();
                while (iterator.hasNext()) {
                    list = (List) iterator.next();
                    contextQueryBuilder = new SqlHelper((int[]) null);
                    contextQueryBuilder.appendSql("UPDATE mt");
                    contextQueryBuilder.appendSql(" SET an");
                    contextQueryBuilder.appendSql(" = IFNULL(an , 0) + 1, ");
                    contextQueryBuilder.appendSql("am = ? ");
                    contextQueryBuilder.addLongArg((long) MediaStatus.PENDING_TRASH.code);
                    contextQueryBuilder.appendSql(" WHERE a IN ");
                    MediaUtils2.appendInClauseIds(contextQueryBuilder, list);
                    queryBuilder.addAll(contextQueryBuilder.toQuery());
                }
                return;
            }
            // Marks rows trashed and clears an instead of incrementing it.
            case 6: {
                Iterator iterator = Checks.partition(((DataSource) this.payload).ids, 998).iterator();
                while (iterator.hasNext()) {
                    list = (List) iterator.next();
                    contextQueryBuilder = new SqlHelper((int[]) null);
                    contextQueryBuilder.appendSql("UPDATE mt");
                    contextQueryBuilder.appendSql(" SET an = NULL, ");
                    contextQueryBuilder.appendSql("am = ? ");
                    contextQueryBuilder.addLongArg((long) MediaStatus.TRASHED.code);
                    contextQueryBuilder.appendSql(" WHERE a IN ");
                    MediaUtils2.appendInClauseIds(contextQueryBuilder, list);
                    queryBuilder.addAll(contextQueryBuilder.toQuery());
                }
                return;
            }
            // Returns rows to active and clears an, but only for rows currently pending trash;
            // other listed rows are left as they are.
            case 7: {
                // Chunks hold 997 ids here, one fewer than in the other cases.
                Iterator iterator = Checks.partition(((DataSource) this.payload).ids, 997).iterator();
                while (iterator.hasNext()) {
                    list = (List) iterator.next();
                    ContentValues contentValues = new ContentValues();
                    contentValues.putNull("an");
                    contentValues.put("am", Integer.valueOf(MediaStatus.ACTIVE.code));
                    contextQueryBuilder = SqlHelper.newUpdateBuilder();
                    contextQueryBuilder.setValues(contentValues);
                    contextQueryBuilder.appendSql("am = ? ");
                    contextQueryBuilder.addArg(String.valueOf(MediaStatus.PENDING_TRASH.code));
                    contextQueryBuilder.appendSql(" AND ");
                    contextQueryBuilder.appendSql("a IN ");
                    MediaUtils2.appendInClause(contextQueryBuilder, list);
                    // Unlike ids 4 to 6, this goes through updateRows rather than addAll.
                    queryBuilder.updateRows(contextQueryBuilder.buildInsert());
                }
                return;
            }
            case 8: {
                FilterQueryHelper.updateFilters(queryBuilder, (BlobSet) this.payload);
                return;
            }
            // Ids 9, 12 and 18 wrap a single payload object in a one-item set before delegating.
            case 9: {
                FilterQueryHelper.updateFilters(queryBuilder, BlobSet.single(this.payload));
                return;
            }
            case 10: {
                FilterQueryHelper.insertFilters(queryBuilder, (BlobSet) this.payload);
                return;
            }
            case 11: {
                mediaRecord = (MediaRecord) this.payload;
                ResourceHub.updateMedia(queryBuilder, mediaRecord);
                return;
            }
            case 12: {
                ResourceHub.updatePtRows(queryBuilder, BlobSet.single(this.payload));
                return;
            }
            case 13: {
                ResourceHub.updatePtRows(queryBuilder, (BlobSet) this.payload);
                return;
            }
            // Ids 14 and 15 differ only in the flag passed to markPtRows: true and false.
            case 14: {
                queryBuilder.addAll(ResourceHub.markPtRows((BlobSet) this.payload, true));
                return;
            }
            case 15: {
                queryBuilder.addAll(ResourceHub.markPtRows((BlobSet) this.payload, false));
                return;
            }
            case 16: {
                mediaRecord = (MediaRecord) this.payload;
                RegionDecoderPool.updateMediaRows(queryBuilder, java.util.Collections.singletonList(mediaRecord));
                return;
            }
            case 17: {
                mediaRecord = (MediaRecord) this.payload;
                RegionDecoderPool.updateMediaRows(queryBuilder, java.util.Collections.singletonList(mediaRecord));
                return;
            }
            case 18: {
                RegionDecoderPool.updateMediaRows(queryBuilder, BlobSet.single(this.payload));
                return;
            }
            // Id 19 and the default differ only in the last argument to appendDeleteStatements:
            // false and true.
            case 19: {
                RegionDecoderPool.appendDeleteStatements(queryBuilder, (List) this.payload, false);
                return;
            }
            default: {
                RegionDecoderPool.appendDeleteStatements(queryBuilder, (List) this.payload, true);
                return;
            }

        }
    }
}
