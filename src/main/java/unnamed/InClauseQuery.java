package unnamed;

import java.util.List;

public final class InClauseQuery extends AsyncTaskBase {
    private final iwp primary;
    private final iwp secondary;
    private final iwp tertiary;

    public InClauseQuery(ExecutorScope executorScope, ExecutorScope executorScope2, iwp provider, iwp provider2, iwp provider3) {
        super(executorScope2, new TaskName(InClauseQuery.class), executorScope);
        this.primary = ProviderUtils.wrap(provider);
        this.secondary = ProviderUtils.wrap(provider2);
        this.tertiary = ProviderUtils.wrap(provider3);
    }

    @Override
    public final ijx compute(Object obj) {
        // Position 0 only signals readiness, position 1 is the pool, and position 2 holds the ids.
        List list = (List) obj;
        Void ignored = (Void) list.get(0);
        RegionDecoderPool pool = (RegionDecoderPool) list.get(1);
        List ids = (List) list.get(2);
        QueryHandle handle;
        // Up to 999 ids are matched with an IN clause; otherwise every row with an id is read.
        if (!ids.isEmpty() && ids.size() <= 999) {
            SqlHelper sql = RegionDecoderPool.newSelect();
            sql.append2(" WHERE b IN ");
            QueryUtils.appendInList(sql, ids);
            // Both branches sort by b ascending, so callers get the same order either way.
            sql.append2(" ORDER BY b ASC");
            Object target = pool.primary;
            Object secondaryPool = pool.secondary;
            SqlHelper query = sql.toQuery();
            ResultMapper2 mapper = new ResultMapper2(6);
            handle = ((RegionDecoderPool) target).query(query, mapper);
        } else {
            Object target = pool.primary;
            SqlHelper sql = RegionDecoderPool.newSelect();
            sql.append2(" WHERE b IS NOT NULL ");
            sql.append2(" ORDER BY b ASC");
            Object secondaryPool = pool.secondary;
            SqlHelper query = sql.toQuery();
            ResultMapper2 mapper = new ResultMapper2(6);
            handle = ((RegionDecoderPool) target).query(query, mapper);
        }
        return iei.G(handle);
    }

    @Override
    protected final ijx collectInputs() {
        return iei.D(this.primary.d(), this.secondary.d(), this.tertiary.d());
    }
}
