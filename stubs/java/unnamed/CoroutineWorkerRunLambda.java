// Stand-in for the suspend lambda that runs a CoroutineWorker's doWork for a waiting caller (kind 1): the result goes to the caller's continuation and is the block's result.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class CoroutineWorkerRunLambda implements Function2<Object, Continuation<Object>, Object> {
    private final CoroutineWorker worker;
    private final CancellableContinuation call;
    private final Continuation caller;

    public CoroutineWorkerRunLambda(CoroutineWorker worker, CancellableContinuation call, Continuation caller, Object marker, int kind) {
        this.worker = worker;
        this.call = call;
        this.caller = caller;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> block) {
        Continuation step = new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return block.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                caller.resumeWith(result);
                block.resumeWith(result);
            }
        };
        Object result = worker.a(step);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        caller.resumeWith(result);
        return result;
    }
}
