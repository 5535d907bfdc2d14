package unnamed;

// The image labeling job's work (kind 8): the job request has labeled the batch; its result is the
// job's value.
public final class LabelingResultFunction implements AsyncFunction<Object, Object> {
    private final Object job;
    private final int kind;

    public LabelingResultFunction(Object job, int kind) {
        this.job = job;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Object labeled) {
        if (kind != 8) {
            throw new IllegalStateException("Unknown LabelingResultFunction kind " + kind);
        }
        return Futures.immediateFuture(labeled);
    }
}
