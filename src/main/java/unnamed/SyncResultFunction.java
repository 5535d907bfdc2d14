package unnamed;

/**
 * Ends a sync job with the number of media rows it changed (8 the sync trigger, 15 the sync job):
 * logged, and the job's result is SUCCESS.
 */
public final class SyncResultFunction implements DataList<Object, Object> {
    private final int kind;

    public SyncResultFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object changedRows) {
        Logger.log("Sync %d finished, %s rows changed", kind, changedRows);
        return CleanupResult.SUCCESS;
    }
}
