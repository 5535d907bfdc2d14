package unnamed;

// A step of the flag sync: kind 8 commits the fetched flags of its SyncJob.
public class SyncStepFunction implements AsyncFunction {
    private final Object job;
    private final int kind;

    public SyncStepFunction(Object job, int kind) {
        this.job = job;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        if (kind != 8) {
            throw new IllegalArgumentException("Unknown sync step " + kind);
        }
        return ((SyncJob) job).commit((FetchResult) input);
    }
}
