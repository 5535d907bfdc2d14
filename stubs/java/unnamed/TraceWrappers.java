// Stand-in for the framework's trace-propagating wrappers (see Tracing).
package unnamed;

import java.util.concurrent.Callable;
import java.util.function.Function;

public final class TraceWrappers {
    private TraceWrappers() {
    }

    public static Runnable wrap(Runnable task) {
        return Tracing.wrapRunnable(task);
    }

    public static <V> Callable<V> wrap(Callable<V> task) {
        return Tracing.wrapCallable(task);
    }

    public static <V> AsyncCallable<V> wrap(AsyncCallable<V> task) {
        return Tracing.wrapAsyncCallable(task);
    }

    public static <I, O> Function<I, O> wrapFunction(Function<I, O> function) {
        return Tracing.wrapFunction(function);
    }

    public static <I, O> Function<I, O> wrapTransaction(Function<I, O> function) {
        return Tracing.wrapFunction(function);
    }
}
