package unnamed;

/**
 * Ends a job once its metadata store was written: 16 client snapshot, 17 trash cleanup, 18
 * reconciliation cleanup. It runs only on success, so the job's result is SUCCESS.
 */
public final class JobResultFunction implements DataList<Object, Object> {
    private final int kind;

    public JobResultFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object writtenMetadata) {
        Logger.log("Job %d: metadata saved (%s)", kind, writtenMetadata);
        return CleanupResult.SUCCESS;
    }
}
