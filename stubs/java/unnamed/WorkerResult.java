// Stand-in for WorkManager's ListenableWorker.Result: how one run of a worker ended.
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class WorkerResult {

    // Runs a suspend block in the context (on its ExecutorDispatcher's executor, if it has one) and gives
    // its result as a future (WorkManager's launchFuture).
    public static ListenableFuture m(CoroutineContext context, Function2 block) {
        PendingFuture future = PendingFuture.create();
        Continuation done = new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                if (result instanceof Result.Failure) {
                    future.setException(((Result.Failure) result).exception);
                } else {
                    future.set(result);
                }
            }
        };
        Runnable start = () -> ContinuationKt.startCoroutine(block, null, done);
        ExecutorDispatcher dispatcher = context.get(ExecutorDispatcher.KEY);
        if (dispatcher != null) {
            dispatcher.executor.execute(start);
        } else {
            start.run();
        }
        return future;
    }
}
