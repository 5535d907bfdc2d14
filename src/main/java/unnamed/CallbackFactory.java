/*
 * Each wrap method reads the current span at wrap time. The wrapper it returns installs that span
 * on the running thread's trace state before the call, and puts the earlier span back afterwards,
 * even if the call throws. runnableOf and wrap simply forward to wrapRunnable and wrapFunction.
 */
package unnamed;

import android.os.SystemClock;
import java.util.concurrent.Callable;
import java.util.function.Function;

// Wraps callbacks so that they run under the trace span that was current when they were wrapped,
// on whatever thread they later run on.
public final class CallbackFactory {
    // When this process's tracing clock started (elapsed realtime, ms).
    public static final long BASE_TIME = SystemClock.elapsedRealtime();
    /**
     * Holds the same value as BASE_TIME, read once when the class initialises.
     */
    public static final long timestamp = BASE_TIME;

    private CallbackFactory() {
    }

    public static Runnable wrapRunnable(Runnable runnable) {
        // Captured now, on the wrapping thread, not later when the runnable runs.
        TraceSpan span = TraceHelper.currentSpan();
        return () -> {
            // Looked up at run time, so the state belongs to whichever thread runs the wrapper.
            TraceThreadState state = TraceHelper.currentState();
            TraceSpan previous = TraceHelper.swap(state, span);
            try {
                runnable.run();
            } finally {
                // Restoring in finally stops a pooled thread from keeping this span after the
                // runnable returns or throws.
                TraceHelper.swap(state, previous);
            }
        };
    }

    public static Runnable runnableOf(Runnable runnable) {
        return wrapRunnable(runnable);
    }

    public static <V> Callable<V> wrapCallable(Callable<V> callable) {
        TraceSpan span = TraceHelper.currentSpan();
        return () -> {
            TraceThreadState state = TraceHelper.currentState();
            TraceSpan previous = TraceHelper.swap(state, span);
            try {
                return callable.call();
            } finally {
                TraceHelper.swap(state, previous);
            }
        };
    }

    public static <F, T> Function<F, T> wrapFunction(Function<F, T> function) {
        TraceSpan span = TraceHelper.currentSpan();
        return input -> {
            TraceThreadState state = TraceHelper.currentState();
            TraceSpan previous = TraceHelper.swap(state, span);
            try {
                return function.apply(input);
            } finally {
                TraceHelper.swap(state, previous);
            }
        };
    }

    public static <F, T> Function<F, T> wrap(Function<F, T> function) {
        return wrapFunction(function);
    }
}
