// Stand-in for the framework's trace-propagating wrappers (see Tracing).
package unnamed;

import java.util.concurrent.Callable;

public final class TracePropagation {
    private TracePropagation() {
    }

    public static <V> Callable<V> propagateCallable(Callable<V> task) {
        return Tracing.wrapCallable(task);
    }

    public static <I, O> AsyncFunction<I, O> propagateAsyncFunction(AsyncFunction<I, O> function) {
        return Tracing.wrapAsyncFunction(function);
    }
}
