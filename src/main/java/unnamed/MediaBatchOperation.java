package unnamed;

import android.content.ContentValues;

import java.util.Iterator;
import java.util.List;

/**
 * Runs one of several batch database edits, chosen by the operation id. The payload must have the
 * type that this id casts it to, or a ClassCastException is thrown.
 */
public final class MediaBatchOperation implements DatabaseOperation {
 
    public final Object payload;
    private final int operation;

    public MediaBatchOperation(Object obj, int opId) {
        this.operation = opId;
        this.payload = obj;
    }
 
    @Override
    public final void apply(QueryBuilder queryBuilder) throws InterruptedException {
        List list;
        QueryBuilder contextQueryBuilder;
        MediaRecord mediaRecord;
        QueryBuilder qb2;
        // Ids 0 and 2 behave the same, and so do ids 1, 16 and 17. Any id above 19 goes to the
        // default branch.
        switch (this.operation) {
            case 0:
                contextQueryBuilder = (QueryBuilder) this.payload;
                queryBuilder.addAll(contextQueryBuilder.toQuery());
                return;
            case 1:
                mediaRecord = (MediaRecord) this.payload;
                ExecutorSupport.applyRecord(mediaRecord, queryBuilder);
                return;
            case 2:
                contextQueryBuilder = (QueryBuilder) this.payload;
                queryBuilder.addAll(contextQueryBuilder.toQuery());
                return;
            case 3:
                // Ids are handled in chunks of 998. For example, 2500 ids run as chunks of 998,
                // 998 and 504. An empty list runs no delete, but tracks are still marked unused.
                Iterator iterator1 = Checks.partition((List) this.payload, 998).iterator();
                while (iterator1.hasNext()) {
                    List list1 = (List) iterator1.next();
                    qb2 = QueryBuilder.fromString("mt");
                    qb2.appendSelection("am = ?");
                    // Only rows still in the pending-trash state are deleted. Rows in other states
                    // stay, even when their id is in the list.
                    qb2.addToList(String.valueOf(MediaState.PENDING_TRASH.code));
                    qb2.appendSelection(" AND b IN ");
                    ContentValuesUtil.appendInClauseRaw(qb2, list1);
                    queryBuilder.deleteRows(qb2.buildQuery());
                }

                // This runs once, after every chunk has been deleted.
                DatabaseTask.markTracksUnused(queryBuilder);
                return;
            case 4: {
                Iterator iterator = Checks.partition(((DataSource) this.payload).ids, 998).iterator();
                while (iterator.hasNext()) {
                    list = (List) iterator.next();
                    contextQueryBuilder = new QueryBuilder((int[]) null);
                    contextQueryBuilder.append2("UPDATE mt");
                    contextQueryBuilder.append2(" SET an");
                    // IFNULL makes a NULL counter count as 0, so the first change sets an to 1.
                    // Without it, NULL + 1 would stay NULL.
                    contextQueryBuilder.append2(" = IFNULL(an , 0) + 1, ");
                    contextQueryBuilder.append2("am = ? ");
                    contextQueryBuilder.addLongArg((long) MediaState.PENDING_RESTORE.code);
                    contextQueryBuilder.append2(" WHERE a IN ");
                    ContentValuesUtil.appendInClauseIds(contextQueryBuilder, list);
                    queryBuilder.addAll(contextQueryBuilder.toQuery());
                }
                return;
            }
            case 5: {
                Iterator iterator = Checks.partition(((DataSource) this.payload).ids, 998).iterator();
                while (iterator.hasNext()) {
                    list = (List) iterator.next();
                    contextQueryBuilder = new QueryBuilder((int[]) null);
                    contextQueryBuilder.append2("UPDATE mt");
                    contextQueryBuilder.append2(" SET an");
                    contextQueryBuilder.append2(" = IFNULL(an , 0) + 1, ");
                    contextQueryBuilder.append2("am = ? ");
                    contextQueryBuilder.addLongArg((long) MediaState.PENDING_TRASH.code);
                    contextQueryBuilder.append2(" WHERE a IN ");
                    ContentValuesUtil.appendInClauseIds(contextQueryBuilder, list);
                    queryBuilder.addAll(contextQueryBuilder.toQuery());
                }
                return;
            }
            case 6: {
                Iterator iterator = Checks.partition(((DataSource) this.payload).ids, 998).iterator();
                while (iterator.hasNext()) {
                    list = (List) iterator.next();
                    contextQueryBuilder = new QueryBuilder((int[]) null);
                    contextQueryBuilder.append2("UPDATE mt");
                    // Moving a row to trashed clears the counter instead of adding to it.
                    contextQueryBuilder.append2(" SET an = NULL, ");
                    contextQueryBuilder.append2("am = ? ");
                    contextQueryBuilder.addLongArg((long) MediaState.TRASHED.code);
                    contextQueryBuilder.append2(" WHERE a IN ");
                    ContentValuesUtil.appendInClauseIds(contextQueryBuilder, list);
                    queryBuilder.addAll(contextQueryBuilder.toQuery());
                }
                return;
            }
            case 7: {
                // The chunk size is one smaller than in the other cases, because this statement
                // carries more arguments besides the ids.
                Iterator iterator = Checks.partition(((DataSource) this.payload).ids, 997).iterator();
                while (iterator.hasNext()) {
                    list = (List) iterator.next();
                    ContentValues contentValues = new ContentValues();
                    contentValues.putNull("an");
                    contentValues.put("am", Integer.valueOf(MediaState.ACTIVE.code));
                    contextQueryBuilder = QueryBuilder.newUpdateBuilder();
                    contextQueryBuilder.setValues(contentValues);
                    // Only rows still pending trash go back to active. A row that has already
                    // moved on is not touched.
                    contextQueryBuilder.appendSql("am = ? ");
                    contextQueryBuilder.addArg(String.valueOf(MediaState.PENDING_TRASH.code));
                    contextQueryBuilder.appendSql(" AND ");
                    contextQueryBuilder.appendSql("a IN ");
                    ContentValuesUtil.appendInClause(contextQueryBuilder, list);
                    queryBuilder.updateRows(contextQueryBuilder.buildInsert());
                }
                return;
            }
            case 8: {
                FilterQueryHelper.updateFilters(queryBuilder, (BlobSet) this.payload);
                return;
            }
            case 9: {
                // A single payload is wrapped in a set so it can use the same path as case 8.
                FilterQueryHelper.updateFilters(queryBuilder, BlobSet.single(this.payload));
                return;
            }
            case 10: {
                FilterQueryHelper.insertFilters(queryBuilder, (BlobSet) this.payload);
                return;
            }
            case 11: {
                mediaRecord = (MediaRecord) this.payload;
                DatabaseTask.updateMediaState(queryBuilder, mediaRecord);
                return;
            }
            case 12: {
                DatabaseTask.updateTracks(queryBuilder, BlobSet.single(this.payload));
                return;
            }
            case 13: {
                DatabaseTask.updateTracks(queryBuilder, (BlobSet) this.payload);
                return;
            }
            case 14: {
                queryBuilder.addAll(DatabaseTask.updateTrackFlags((BlobSet) this.payload, true));
                return;
            }
            case 15: {
                queryBuilder.addAll(DatabaseTask.updateTrackFlags((BlobSet) this.payload, false));
                return;
            }
            case 16: {
                mediaRecord = (MediaRecord) this.payload;
                ExecutorSupport.applyRecord(mediaRecord, queryBuilder);
                return;
            }
            case 17: {
                mediaRecord = (MediaRecord) this.payload;
                ExecutorSupport.applyRecord(mediaRecord, queryBuilder);
                return;
            }
            case 18: {
                MediaRepository.updateMediaRows(queryBuilder, BlobSet.single(this.payload));
                return;
            }
            case 19: {
                MediaRepository.appendInClauses(queryBuilder, (List) this.payload, false);
                return;
            }
            default: {
                // Id 19 and the default branch differ only in the flag: false for 19, true here.
                MediaRepository.appendInClauses(queryBuilder, (List) this.payload, true);
                return;
            }

        }
    }
}
