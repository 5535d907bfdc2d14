// Stand-in for the library's task-wrapping statics: each wraps a task to run under the trace current when wrapped.
package unnamed;

import android.content.Context;
import android.content.Intent;
import java.util.concurrent.Callable;
import java.util.function.Function;

/**
 * Passes each task, function or async step to Tracing or TraceCarryingWrappers for wrapping.
 * fromCallable takes the trace context when it wraps a step, swaps that span in when the step runs
 * and restores the earlier span in a finally block, even if the step throws.
 */
public final class Callables {

    // A one-value cache shared by the locale migration (guarded by monitor).
    public static final Object monitor = new Object();
    public static Object cached;

    private Callables() {
    }

    public static <V> Callable<V> wrap(Callable<V> task) {
        return Tracing.wrapCallable(task);
    }

    public static Runnable wrap(Runnable task) {
        return Tracing.wrapRunnable(task);
    }

    // The same wrapping for an async callable.
    public static <V> AsyncCallable<V> b(AsyncCallable<V> task) {
        return TraceCarryingWrappers.b(task);
    }

    public static <V> Callable<V> b(Callable<V> task) {
        return Tracing.wrapCallable(task);
    }

    public static <V> Callable<V> propagate(Callable<V> task) {
        return Tracing.wrapCallable(task);
    }

    public static <V> Callable<V> of(Callable<V> task) {
        return Tracing.wrapCallable(task);
    }

    public static <V> AsyncCallable<V> of(AsyncCallable<V> task) {
        return TraceCarryingWrappers.b(task);
    }

    // A runnable as a callable with a null result.
    public static Callable<Object> callable(Runnable task) {
        Runnable wrapped = Tracing.wrapRunnable(task);
        return () -> {
            wrapped.run();
            return null;
        };
    }

    public static Runnable wrapCallable(Runnable task) {
        return Tracing.wrapRunnable(task);
    }

    public static <V> Callable<V> wrapCallable(Callable<V> task) {
        return Tracing.wrapCallable(task);
    }

    public static <I, O> Function<I, O> a(Function<I, O> function) {
        return Tracing.wrapFunction(function);
    }

    public static <I, O> Function<I, O> wrapFunction(Function<I, O> function) {
        return Tracing.wrapFunction(function);
    }

    public static <I, O> Function<I, O> fromFunction(Function<I, O> function) {
        return Tracing.wrapFunction(function);
    }

    public static <I, O> Function<I, O> fromSupplier(Function<I, O> function) {
        return Tracing.wrapFunction(function);
    }

    public static <I, O> AsyncFunction<I, O> c(AsyncFunction<I, O> function) {
        return Tracing.wrapAsyncFunction(function);
    }

    public static <I, O> AsyncFunction<I, O> wrapAsyncFunction(AsyncFunction<I, O> function) {
        return Tracing.wrapAsyncFunction(function);
    }

    // A pipeline step of a closing future, run under the current trace.
    public static AsyncFunction2 fromCallable(AsyncFunction2 step) {
        TraceContext context = TraceHelper.current();
        return (closer, input) -> {
            TraceThreadState state = TraceHelper.currentState();
            TraceSpan previous = TraceHelper.swap(state, context.span);
            try {
                return step.apply(closer, input);
            } finally {
                TraceHelper.swap(state, previous);
            }
        };
    }

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
