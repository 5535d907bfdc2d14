package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

// Given the filters of the later record, queries the earlier record's filters and tells whether
// the two records carry the same filters.
public final class FilterMatchFunction implements AsyncFunction {
    public final long earlierId;
    public final FilterQueryHelper filters;
    public final Executor executor;

    public FilterMatchFunction(long earlierId, FilterQueryHelper filters, Executor executor, int kind) {
        this.earlierId = earlierId;
        this.filters = filters;
        this.executor = executor;
    }

    @Override
    public ListenableFuture apply(Object laterFilters) {
        return Futures.transform(filters.queryFilter(earlierId),
                (java.util.function.Function) earlierFilters -> Objects.equals(laterFilters, earlierFilters), executor);
    }
}
