package unnamed;

// A step of the batch loop of a BatchJobModule: kind 13 follows a finished clustering batch and
// runs the job again on the module's executor; kind 15 follows a successful job step and runs the
// job's next step.
public final class BatchStep implements AsyncCallable, AsyncFunction {
    private final BatchJobModule module;
    private final Object job;
    private final int kind;

    public BatchStep(BatchJobModule module, Object job, int kind) {
        this.module = module;
        this.job = job;
        this.kind = kind;
    }

    @Override
    public ListenableFuture call() {
        return ((Job) job).runOnce();
    }

    @Override
    public ListenableFuture apply(Object finishedBatch) {
        if (kind == 13) {
            return module.runOnExecutor((Job) job);
        }
        return call();
    }
}
