/*
 * Builds SQL text with a SqlHelper over the ft table and runs it through the RegionDecoderPool
 * held in database, returning ListenableFutures. Static helpers add clauses, delete rows in
 * batches, insert or update VideoClip rows, and turn a count cursor into CategoryDbStats. Query
 * methods start from newBaseQuery, optionally extend it through newActiveQuery, then append a
 * WHERE clause, ordering and a limit. Each argument is bound right after its placeholder, so
 * arguments stay in placeholder order.
 */
package unnamed;

import android.database.Cursor;

import com.google.android.apps.photosgo.media.Filter$Category;

import java.util.ArrayList;
import java.util.List;

public final class FilterQueryHelper {
    /**
     * The query methods cast this to RegionDecoderPool, so on an instance made with the String
     * constructor they throw ClassCastException.
     */
    public final Object database;
    public final double scale;

    public FilterQueryHelper(RegionDecoderPool regionDecoderPool, double d) {
        this.database = regionDecoderPool;
        this.scale = d;
    }

    /**
     * Starts from UNKNOWN_CATEGORY, zero items and zero bytes, so those values remain when the
     * cursor has no first row; only the first row is read.
     */
    public static CategoryDbStats buildFilterSummary(MediaFilter mediaFilter, Cursor cursor) {
        CategoryDbStatsBuilder categoryDbStatsBuilder = new CategoryDbStatsBuilder();
        categoryDbStatsBuilder.setCategory(Filter$Category.UNKNOWN_CATEGORY);
        categoryDbStatsBuilder.setNumMedia(0);
        categoryDbStatsBuilder.setTotalMediaSizeBytes(0L);
        Filter$Category category = Filter$Category.UNKNOWN_CATEGORY;
        // Only kind 2 carries an Integer category number; a number that forNumber cannot map (it
        // returns null) falls back to UNKNOWN_CATEGORY.
        if (mediaFilter.kind == 2) {
            category = Filter$Category.forNumber(((Integer) mediaFilter.payload).intValue());
            if (category == null) {
                category = Filter$Category.UNKNOWN_CATEGORY;
            }
        }
        categoryDbStatsBuilder.setCategory(category);
        if (cursor.moveToFirst()) {
            categoryDbStatsBuilder.setNumMedia(cursor.getInt(cursor.getColumnIndexOrThrow("num_items")));
            categoryDbStatsBuilder.setTotalMediaSizeBytes(cursor.getLong(cursor.getColumnIndexOrThrow("total_file_size")));
        }
        // Requires presentFlags == 3, meaning bit 1 for numMedia and bit 2 for totalMediaSizeBytes
        // are both set, plus a non-null category. Otherwise the message lists every missing name;
        // for example, presentFlags 1 yields a message ending in " totalMediaSizeBytes".
        if (categoryDbStatsBuilder.presentFlags != 3 || categoryDbStatsBuilder.category == null) {
            StringBuilder sb = new StringBuilder();
            if (categoryDbStatsBuilder.category == null) {
                sb.append(" category");
            }
            if ((categoryDbStatsBuilder.presentFlags & 1) == 0) {
                sb.append(" numMedia");
            }
            if ((categoryDbStatsBuilder.presentFlags & 2) == 0) {
                sb.append(" totalMediaSizeBytes");
            }
            throw new IllegalStateException("Missing required properties:".concat(String.valueOf(sb.toString())));
        }
        return new CategoryDbStats(categoryDbStatsBuilder.category, categoryDbStatsBuilder.numMedia, categoryDbStatsBuilder.totalMediaSizeBytes);
    }

    public static void appendDefaultFilter(SqlHelper sqlHelper) {
        sqlHelper.appendSql("");
    }

    public static void appendEmptyFilter(SqlHelper sqlHelper) {
        sqlHelper.appendSql("");
    }

    public static void appendUnfinishedClause(SqlHelper sqlHelper) {
        sqlHelper.appendSql("");
        // Adds one bound argument at this point, so a query using this clause carries one more ?
        // argument in its order.
        sqlHelper.addStringArg("5");
        sqlHelper.appendSql(" AND ft.m IS NULL)");
    }

    public static void appendAllRowsClause(SqlHelper sqlHelper) throws InterruptedException {
        SqlHelper sqlHelperFromString = SqlHelper.fromString("");
        // The condition "1 = 1" holds for every row, so deleteRows gets a condition that matches
        // all rows.
        sqlHelperFromString.appendToBuilder("1 = 1");
        sqlHelper.deleteRows(sqlHelperFromString.buildQuery());
    }

    public static void appendInClause(SqlHelper sqlHelper, List list) throws InterruptedException {
        // Deletes in chunks of at most 999 values.
        for (List chunk : (List<List>) GuavaStatics.M(list, 999)) {
            SqlHelper sqlHelperFromString = SqlHelper.fromString("");
            sqlHelperFromString.appendToBuilder("");
            // Each chunk gets its own SqlHelper and deleteRows call, so 2500 values make three
            // calls, of 999, 999 and 502.
            MediaUtils2.appendInClauseRaw(sqlHelperFromString, chunk);
            sqlHelper.deleteRows(sqlHelperFromString.buildQuery());
        }
    }

    public final ListenableFuture queryFilters(Iterable iterable) {
        DispatchSupplier dispatchSupplier = new DispatchSupplier(this, 6);
        DispatchConsumer dispatchConsumer = new DispatchConsumer(1);
        // An empty input returns an already-completed future of EmptyFlagMap.b without a query.
        // The iterable is iterated again afterwards, so it must allow more than one iterator()
        // call.
        if (!iterable.iterator().hasNext()) {
            return Futures.G(EmptyFlagMap.b);
        }
        ArrayList arrayList = new ArrayList();
        iterable.getClass();
        GuavaStatics.bd(true);
        // Each chunk gets a fresh SqlHelper from dispatchSupplier, then its IN values, then
        // dispatchConsumer's changes, and starts one query, so the number of futures equals the
        // number of chunks.
        ChunkedIterable chunks = new ChunkedIterable(iterable);
        for (List list : (Iterable<List>) chunks) {
            SqlHelper sqlHelper = (SqlHelper) dispatchSupplier.get();
            MediaUtils2.appendInClauseValues(sqlHelper, list);
            dispatchConsumer.accept(sqlHelper);
            arrayList.add(((RegionDecoderPool) this.database).queryOne(sqlHelper.toQuery(), new ErrorMapper(10)));
        }
        // The per-chunk futures are passed together to Futures.C, and the result is mapped by
        // ErrorMapper(11) on DirectExecutor.INSTANCE.
        return GuavaStatics.ck(Futures.C(arrayList), new ErrorMapper(11), DirectExecutor.INSTANCE);
    }

    public static void insertFilters(SqlHelper sqlHelper, ImmutableList clips) throws InterruptedException {
        // clips.c serves as the element count; each clip's content values go to insertOrReplace
        // one row at a time.
        for (int i = 0; i < clips.c; i++) {
            sqlHelper.insertOrReplace("", ((VideoClip) clips.get(i)).toContentValues());
        }
    }

    public static void updateFilters(SqlHelper sqlHelper, ImmutableList clips) throws InterruptedException {
        for (int i = 0; i < clips.c; i++) {
            VideoClip videoClip = (VideoClip) clips.get(i);
            // The clip's sourceId, as a string, is bound as the only where-argument of each
            // update.
            sqlHelper.updateWithArgs("", videoClip.toContentValues(), "", new String[]{videoClip.sourceId.get().toString()});
        }
    }

    private static SqlHelper newActiveQuery() {
        SqlHelper sqlHelperNewBaseQuery = newBaseQuery();
        sqlHelperNewBaseQuery.appendSql(" INNER JOIN mt");
        sqlHelperNewBaseQuery.appendSql("");
        // This ? is bound to MediaStatus.ACTIVE.code, so any ? arguments added by callers come
        // after it.
        sqlHelperNewBaseQuery.appendSql(" AND mt.am = ? ");
        sqlHelperNewBaseQuery.addLongArg(MediaStatus.ACTIVE.code);
        return sqlHelperNewBaseQuery;
    }

    /**
     * j is bound as a string, not a long, for the ft.c comparison.
     */
    public final ListenableFuture queryFilter(long j) {
        SqlHelper sqlHelperNewBaseQuery = newBaseQuery();
        sqlHelperNewBaseQuery.appendSql(" WHERE ft.c = ?");
        sqlHelperNewBaseQuery.addStringArg(String.valueOf(j));
        return ((RegionDecoderPool) this.database).queryOne(sqlHelperNewBaseQuery.toQuery(), new ErrorMapper(12));
    }

    /**
     * Arguments bind in this order: MediaStatus.ACTIVE.code, then "5" from appendUnfinishedClause,
     * then j for LIMIT. Rows come in descending ft.a order, at most j of them.
     */
    public final ListenableFuture queryTopActiveFilters(long j) {
        SqlHelper sqlHelperNewActiveQuery = newActiveQuery();
        sqlHelperNewActiveQuery.appendSql(" WHERE ");
        appendUnfinishedClause(sqlHelperNewActiveQuery);
        sqlHelperNewActiveQuery.appendSql(" ORDER BY ft.a DESC ");
        sqlHelperNewActiveQuery.appendSql(" LIMIT ? ");
        sqlHelperNewActiveQuery.addStringArg(String.valueOf(j));
        return ((RegionDecoderPool) this.database).queryOne(sqlHelperNewActiveQuery.toQuery(), new ErrorMapper(12));
    }

    public final ListenableFuture queryTopFiltersByState(long j) {
        SqlHelper sqlHelperNewActiveQuery = newActiveQuery();
        sqlHelperNewActiveQuery.appendSql(" WHERE ");
        // appendDefaultFilter adds no argument, so j becomes the second bound value, after the
        // status code.
        appendDefaultFilter(sqlHelperNewActiveQuery);
        sqlHelperNewActiveQuery.appendSql(" ORDER BY ft.a DESC ");
        sqlHelperNewActiveQuery.appendSql(" LIMIT ? ");
        sqlHelperNewActiveQuery.addStringArg(String.valueOf(j));
        return ((RegionDecoderPool) this.database).queryOne(sqlHelperNewActiveQuery.toQuery(), new ErrorMapper(12));
    }

    public final ListenableFuture queryTopFiltersByKind(long j) {
        SqlHelper sqlHelperNewActiveQuery = newActiveQuery();
        sqlHelperNewActiveQuery.appendSql(" WHERE ");
        // As above, appendEmptyFilter binds nothing, so j follows the status code directly.
        appendEmptyFilter(sqlHelperNewActiveQuery);
        sqlHelperNewActiveQuery.appendSql(" ORDER BY ft.a DESC ");
        sqlHelperNewActiveQuery.appendSql(" LIMIT ? ");
        sqlHelperNewActiveQuery.addStringArg(String.valueOf(j));
        return ((RegionDecoderPool) this.database).queryOne(sqlHelperNewActiveQuery.toQuery(), new ErrorMapper(12));
    }

    private static SqlHelper newBaseQuery() {
        // Every query starts here; callers append WHERE and later clauses after the FROM ft
        // fragment.
        SqlHelper sqlHelper = new SqlHelper((int[]) null);
        sqlHelper.appendSql("");
        sqlHelper.appendSql(" FROM ft");
        return sqlHelper;
    }

    public FilterQueryHelper(String str, double d) {
        this.database = str;
        this.scale = d;
    }
}
