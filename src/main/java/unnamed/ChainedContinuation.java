// Stand-in for the Tasks library's continueWithTask listener: result settles as the task the continuation returns does.
package unnamed;

import java.util.concurrent.Executor;

public final class ChainedContinuation implements TaskBase.OnComplete, SuccessListener, FailureListener, TaskBase.OnCanceled {
    // A kind that DispatchRunnable has no case for, so it takes the chaining branch.
    private static final int CHAIN_KIND = 20;

    private final Executor executor;
    public final Continuation continuation;
    public final TaskImpl result;

    public ChainedContinuation(Executor executor, Continuation continuation, TaskImpl result) {
        this.executor = executor;
        this.continuation = continuation;
        this.result = result;
    }

    @Override
    public void onComplete(TaskBase task) {
        executor.execute(new DispatchRunnable(this, task, CHAIN_KIND));
    }

    @Override
    public void onSuccess(Object value) {
        result.setResult(value);
    }

    @Override
    public void onFailure(Exception e) {
        result.setException(e);
    }

    @Override
    public void onCanceled() {
        result.setCanceled();
    }
}
