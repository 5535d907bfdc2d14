package unnamed;

// The two stages of a step that waits for its job's start: kind 3 runs the step on the pool's
// database, kind 2 runs the completion hook and passes the value on.
public final class StepFunction implements AsyncFunction {
    private final RegionDecoderPool pool;
    private final TaskStep action;
    private final StepOptions options;
    private final Job job;
    private final Runnable onDone;
    private final int kind;

    public StepFunction(RegionDecoderPool pool, TaskStep action, StepOptions options, Job job, Runnable onDone, int kind) {
        this.pool = pool;
        this.action = action;
        this.options = options;
        this.job = job;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object input) throws Exception {
        if (kind == 3) {
            action.accept((AsyncContentResolver) pool.primary);
            return Futures.immediateFuture(input);
        }
        onDone.run();
        return Futures.immediateFuture(input);
    }
}
