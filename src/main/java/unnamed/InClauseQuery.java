/*
 * Reads media rows ordered by b. compute takes the pool from the second input entry, builds the
 * query from the id list in the third, runs queryOne on the pool's primary, and returns that
 * future wrapped by Futures.G. collectInputs gathers three wrapped providers' d() values through
 * Futures.D in that order.
 */
package unnamed;

import java.util.List;

public final class InClauseQuery extends AsyncTaskBase {
    private final Provider primary;
    private final Provider secondary;
    private final Provider tertiary;

    public InClauseQuery(ExecutorScope executorScope, ExecutorScope executorScope2, Provider provider, Provider provider2, Provider provider3) {
        super(executorScope2, new TransformKey(InClauseQuery.class), executorScope);
        this.primary = ProviderUtils.wrap(provider);
        this.secondary = ProviderUtils.wrap(provider2);
        this.tertiary = ProviderUtils.wrap(provider3);
    }

    @Override
    public final ListenableFuture compute(Object obj) {
        List list = (List) obj;
        Void ignored = (Void) list.get(0);
        RegionDecoderPool pool = (RegionDecoderPool) list.get(1);
        List ids = (List) list.get(2);
        ListenableFuture handle;
        // Up to 999 ids are matched with an IN clause; otherwise every row with an id is read.
        if (!ids.isEmpty() && ids.size() <= 999) {
            // QueryUtils.appendInList appends each id to the IN list. Both branches share the
            // column list, the ascending order on b and ResultMapper2 kind 6.
            SqlHelper sql = RegionDecoderPool.selectMediaColumns();
            sql.appendSql(" WHERE b IN ");
            QueryUtils.appendInList(sql, ids);
            sql.appendSql(" ORDER BY b ASC");
            Object target = pool.primary;
            Object secondaryPool = pool.secondary;
            SqlHelper query = sql.toQuery();
            ResultMapper2 mapper = new ResultMapper2(6);
            handle = ((RegionDecoderPool) target).queryOne(query, mapper);
        } else {
            Object target = pool.primary;
            SqlHelper sql = RegionDecoderPool.selectMediaColumns();
            sql.appendSql(" WHERE b IS NOT NULL ");
            sql.appendSql(" ORDER BY b ASC");
            Object secondaryPool = pool.secondary;
            SqlHelper query = sql.toQuery();
            ResultMapper2 mapper = new ResultMapper2(6);
            handle = ((RegionDecoderPool) target).queryOne(query, mapper);
        }
        return Futures.G(handle);
    }

    @Override
    protected final ListenableFuture collectInputs() {
        return Futures.D(this.primary.d(), this.secondary.d(), this.tertiary.d());
    }
}
