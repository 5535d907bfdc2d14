// Stand-in for the Tasks library's continueWith listener: runs the continuation on its executor once the source completes.
package unnamed;

import java.util.concurrent.Executor;

public final class ContinuationRunner implements TaskBase.OnComplete {
    private final Executor executor;
    public final Continuation continuation;
    public final TaskImpl result;

    public ContinuationRunner(Executor executor, Continuation continuation, TaskImpl result) {
        this.executor = executor;
        this.continuation = continuation;
        this.result = result;
    }

    // Kind 19 settles result from the continuation's value, or its failure, or the source's cancellation.
    @Override
    public void onComplete(TaskBase task) {
        executor.execute(new DispatchRunnable(this, task, 19));
    }
}
