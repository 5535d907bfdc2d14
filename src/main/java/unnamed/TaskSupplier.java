/*
 * Defers one data query until it is called, picking the query by an integer kind. execute casts
 * the single source object to the module type for that kind, reads the store and parameter it
 * needs, and returns the query's future. Kinds 0 to 8 have fixed queries, and every other kind
 * runs the default query.
 */
package unnamed;

public final class TaskSupplier implements AsyncCallable {
    private final int kind;
    public final Object source;

    /**
     * The kind must match the source's type, or execute throws a ClassCastException.
     */
    public TaskSupplier(Object obj, int i) {
        kind = i;
        source = obj;
    }

    @Override
    public final ListenableFuture execute() {
        switch (kind) {
            case 0:
                // This loads retryable entries with a limit of 100.
                return ((ResourceHub)((AppComponents)source).tertiary).loadAmvRetryable(100);
            case 1:
                 long queryParam = ((QueryJobModule)source).queryParam;
                 return ((ResourceHub)((QueryJobModule)source).database).loadAmvMissingAx(queryParam);
            case 2:
                // At most 10 pending trash entries are loaded per call.
                return ((ResourceHub)((MediaPeer)source).resolver).loadPendingTrash(10);
            case 3:
                return ((FilterQueryHelper)((QueryJobModule)source).database).queryTopActiveFilters(((QueryJobModule)source).queryParam);
            case 4:
                return ((ResourceHub)((MediaQueryModule)source).mediaStore).loadPt((Long) ((MediaQueryModule)source).queryParam);
            case 5:
                // The batch module's timeoutMs is passed as the query parameter here and in kind
                // 6.
                long filterQueryParam = ((BatchJobModule)source).timeoutMs;
                return ((FilterQueryHelper)((BatchJobModule)source).job).queryTopFiltersByKind(filterQueryParam);
            case 6:
                return ((ResourceHub)((BatchJobModule)source).executor).loadAmvVisible(((BatchJobModule)source).timeoutMs);
            case 7:
                return ((SqlHelper)((MediaTransferSetup)source).database).loadUnsyncedItems(((MediaTransferSetup)source).timeoutMillis);
            case 8:
                return ((SqlHelper)((MediaQueryModule)source).sqlStore).loadNotDeletedItems((Long) ((MediaQueryModule)source).queryParam);
            default:
                // Any kind outside 0 to 8 reaches this query, which uses a fixed argument of 18.
                return ((ResourceHub)((ContainerHolder)source).mediaStore).loadAmvMissingAk(18);

        }
    }
}
