// Stand-in for the framework's tracing statics: carry the current span into later work, and start tag recording.
package unnamed;

import android.os.SystemClock;
import java.util.concurrent.Callable;
import java.util.function.Function;

public class Tracing {
    // When the process started tracing, in elapsed-realtime milliseconds.
    public static final long BASE_TIME = SystemClock.elapsedRealtime();

    public static void endSpan() {
        TraceHelper.endTrace();
    }

    // Starts recording the given tags (see TraceRecorder).
    public static void start(TraceTag[] tags) {
        TraceTagRegistry.register(tags);
        TraceRecorder.shared().begin(tags.length > 0 ? tags[0] : new TraceTag("start"));
    }

    // Each wrapper runs its task with the span that was current when it was wrapped.
    public static Runnable wrapRunnable(Runnable task) {
        TraceContext context = TraceHelper.current();
        return () -> context.run(task);
    }

    public static <V> Callable<V> wrapCallable(Callable<V> task) {
        TraceContext context = TraceHelper.current();
        return () -> {
            TraceThreadState state = TraceHelper.currentState();
            TraceSpan previous = TraceHelper.swap(state, context.span);
            try {
                return task.call();
            } finally {
                TraceHelper.swap(state, previous);
            }
        };
    }

    public static <V> Callable<V> wrap(Callable<V> task) {
        return wrapCallable(task);
    }

    public static Runnable wrap(Runnable task) {
        return wrapRunnable(task);
    }

    public static <V> AsyncCallable<V> wrapAsyncCallable(AsyncCallable<V> task) {
        Callable<ListenableFuture<V>> call = wrapCallable(task::call);
        return new AsyncCallable<V>() {
            @Override
            public ListenableFuture<V> call() throws Exception {
                return call.call();
            }
        };
    }

    public static <V> AsyncCallable<V> wrapAsync(AsyncCallable<V> task) {
        return wrapAsyncCallable(task);
    }

    public static <I, O> AsyncFunction<I, O> wrapAsync(AsyncFunction<I, O> function) {
        return wrapAsyncFunction(function);
    }

    public static <I, O> AsyncFunction<I, O> wrapAsyncFunction(AsyncFunction<I, O> function) {
        TraceContext context = TraceHelper.current();
        return new AsyncFunction<I, O>() {
            @Override
            public ListenableFuture<O> apply(I input) throws Exception {
                TraceThreadState state = TraceHelper.currentState();
                TraceSpan previous = TraceHelper.swap(state, context.span);
                try {
                    return function.apply(input);
                } finally {
                    TraceHelper.swap(state, previous);
                }
            }
        };
    }

    public static <I, O> Function<I, O> wrapTransform(Function<I, O> function) {
        return wrapFunction(function);
    }

    public static <I, O> Function<I, O> wrapFunction(Function<I, O> function) {
        TraceContext context = TraceHelper.current();
        return input -> {
            TraceThreadState state = TraceHelper.currentState();
            TraceSpan previous = TraceHelper.swap(state, context.span);
            try {
                return function.apply(input);
            } finally {
                TraceHelper.swap(state, previous);
            }
        };
    }
}
