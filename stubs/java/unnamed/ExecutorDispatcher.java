// Stand-in for kotlinx.coroutines' executor dispatcher (Executor.asCoroutineDispatcher) as WorkManager's task executor holds it: a coroutine context element whose steps run on the executor; a is it as a context.
package unnamed;

import java.util.concurrent.Executor;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ExecutorDispatcher extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<ExecutorDispatcher> KEY = new CoroutineContext.Key<ExecutorDispatcher>() {
    };

    public final Executor executor;
    public final CoroutineContext a;

    public ExecutorDispatcher(Executor executor) {
        super(KEY);
        this.executor = executor;
        this.a = this;
    }
}
