package unnamed;

import java.util.concurrent.Executor;

/**
 * One step of a background job: runs once, and chains a follow-up step on success. It is the
 * request that a job host runs (JobRequest, its other name).
 */
public interface Job extends JobRequest {

    /** Runs the step; the future holds its result. */
    ListenableFuture runOnce();

    /** Runs the step, then the follow-up when the step succeeded. */
    ListenableFuture runAsync(AsyncCallable success, Executor executor);

    /** runAsync on the executor that a provider yields (resolved when the step is chained). */
    default ListenableFuture runAsync(AsyncCallable success, ExecutorScope executorProvider) {
        return runAsync(success, (Executor) executorProvider.get());
    }

    /** Like runAsync, but failures of the follow-up are mapped as well. */
    ListenableFuture runWithRetry(AsyncCallable success, Executor executor);

    @Override
    default ListenableFuture call() {
        return runOnce();
    }

    default ListenableFuture chain(AsyncCallable next, Executor executor) {
        return runAsync(next, executor);
    }
}
