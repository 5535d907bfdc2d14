package unnamed;

// After the batch job's pending-work query (kind 19): while the media, face or people tables have
// a row with work left, one batch is processed (JobRunner2 kind 5, which then runs the job again);
// with none left the job ends.
public final class BatchContinuation implements AsyncFunction<Object, Object> {
    private final Object batchJob;
    private final Object request;
    private final int kind;

    public BatchContinuation(Object batchJob, Object request, int kind) {
        this.batchJob = batchJob;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Object pending) throws Exception {
        if (!((Boolean) pending).booleanValue()) {
            return Futures.immediateFuture(null);
        }
        return new JobRunner2(batchJob, request, 5, null).call();
    }
}
