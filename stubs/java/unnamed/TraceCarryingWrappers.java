// Stand-in for the framework's trace-propagation statics under an obfuscated name: wrappers that carry the current trace into later work.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import java.util.concurrent.Callable;
import java.util.function.Function;

public final class TraceCarryingWrappers {
    private TraceCarryingWrappers() {
    }

    public static <I, O> Function<I, O> a(Function<I, O> function) {
        return Tracing.wrapFunction(function);
    }

    public static <V> AsyncCallable<V> b(AsyncCallable<V> callable) {
        return Tracing.wrapAsyncCallable(callable);
    }

    public static <I, O> AsyncFunction<I, O> d(AsyncFunction<I, O> function) {
        return Tracing.wrapAsyncFunction(function);
    }

    // A closing pipeline step, run in the trace that was current when it was wrapped.
    public static AsyncFunction2 d(AsyncFunction2 function) {
        TraceContext context = TraceHelper.current();
        return (closer, input) -> {
            TraceThreadState state = TraceHelper.currentState();
            TraceSpan previous = TraceHelper.swap(state, context.span);
            try {
                return function.apply(closer, input);
            } finally {
                TraceHelper.swap(state, previous);
            }
        };
    }

    public static <I, O> Function<I, O> e(Function<I, O> function) {
        return Tracing.wrapFunction(function);
    }

    public static Runnable h(Runnable runnable) {
        return Tracing.wrapRunnable(runnable);
    }

    public static <V> Callable<V> i(Callable<V> callable) {
        return Tracing.wrapCallable(callable);
    }

    public static <I, O> AsyncFunction<I, O> wrap(AsyncFunction<I, O> function) {
        return Tracing.wrapAsyncFunction(function);
    }

    // Starts the activity (the trace is not carried across to it).
    public static void l(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}
