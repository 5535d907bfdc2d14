package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

// Query helpers: IN lists of bound ids, and work over many records in bounded batches.
public final class QueryUtils {
    private QueryUtils() {
    }

    // Appends "(?, ?, ...)" with one bound argument per id.
    public static void appendInList(SqlHelper sql, List ids) {
        sql.appendSql("(");
        for (int i = 0; i < ids.size(); i++) {
            sql.appendSql(i == 0 ? "?" : ", ?");
            Object id = ids.get(i);
            if (id instanceof Number) {
                sql.addLongArg(((Number) id).longValue());
            } else {
                sql.addStringArg(String.valueOf(id));
            }
        }
        sql.appendSql(")");
    }

    // Runs fn over the records, at most batchSize at a time; a failed record goes to the handler
    // and does not stop the others. The future gives the successful results.
    public static ListenableFuture processInBatches(List records, AsyncFunction fn, SnapshotFailureHandler handler,
            int batchSize, Executor executor) {
        List results = new ArrayList();
        ListenableFuture chain = Futures.immediateVoidFuture();
        for (int start = 0; start < records.size(); start += batchSize) {
            List batch = records.subList(start, Math.min(records.size(), start + batchSize));
            chain = Futures.transformAsync(chain, ignored -> {
                List<ListenableFuture> futures = new ArrayList<>();
                for (Object record : batch) {
                    ListenableFuture f;
                    try {
                        f = fn.apply(record);
                    } catch (Exception e) {
                        f = Futures.immediateFailedFuture(e);
                    }
                    futures.add(Futures.catching(Futures.transform(f, r -> {
                        synchronized (results) {
                            results.add(r);
                        }
                        return r;
                    }, executor), Throwable.class, t -> {
                        handler.onFailure(record, t);
                        return null;
                    }, executor));
                }
                return Futures.successfulAsList(futures).call(() -> null, executor);
            }, executor);
        }
        return Futures.transform(chain, ignored -> results, executor);
    }
}
