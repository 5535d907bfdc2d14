// Stand-in for the suspend lambda WorkManager's WorkerWrapper launches (kind 6): runs the wrapper's worker and resolves its outcome; the result is whether the work is to be rescheduled.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class WorkerWrapperRunLambda implements Function2<Object, Continuation<? super Boolean>, Object> {
    private final CacheEntry wrapper;

    public WorkerWrapperRunLambda(CacheEntry wrapper, Continuation completion, int kind, Object marker) {
        this.wrapper = wrapper;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Boolean> continuation) {
        return wrapper.runWorker(continuation);
    }
}
