// Stand-in for WorkManager's CoroutineWorker: work written as a suspend function (a: doWork) that ends with a result.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class CoroutineWorker {
    // doWork: the result (an up), or COROUTINE_SUSPENDED until the continuation is resumed with it.
    public abstract Object a(Continuation continuation);
}
