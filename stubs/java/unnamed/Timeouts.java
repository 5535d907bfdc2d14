// Stand-in for the framework's timeout helpers: runs timed tasks and records traces of work that timed out.
package unnamed;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

public final class Timeouts {
    static final String TAG = "Timeouts";
    // Log level of timeout reports.
    public static int level = Log.WARN;

    private Timeouts() {
    }

    // Starts the task now; a task that returns a future is that future.
    public static ListenableFuture toFuture(Callable<?> task) {
        try {
            Object result = task.call();
            return result instanceof ListenableFuture ? (ListenableFuture) result : Futures.immediateFuture(result);
        } catch (Exception e) {
            return Futures.immediateFailedFuture(e);
        }
    }

    // Where the timed work started: the trace's span chain, innermost first, then the given trace.
    public static StackTraceElement[] stackTraceOf(TimeoutTrace trace, StackTraceElement[] tail) {
        java.util.List<StackTraceElement> frames = new java.util.ArrayList<>();
        long ageMs = (System.nanoTime() - trace.startNanos) / 1_000_000;
        for (TraceSpan span = trace.span; span != null; span = span.parent) {
            frames.add(new StackTraceElement("trace", span.name, "started " + ageMs + " ms ago", 0));
        }
        if (tail != null) {
            java.util.Collections.addAll(frames, tail);
        }
        return frames.toArray(new StackTraceElement[0]);
    }

    public static void recordTimeout(TimeoutTrace trace, TimeoutException e) {
        if (Log.isLoggable(TAG, level)) {
            Log.println(level, TAG, "Timed out after " + (System.nanoTime() - trace.startNanos) / 1_000_000 + " ms: "
                    + (trace.span != null ? trace.span.name : "?") + "\n" + Log.getStackTraceString(e));
        }
    }

    // Ends the trace's span: the work will not finish normally.
    public static void finish(TimeoutTrace trace, TimeoutException e) {
        if (trace.span != null) {
            trace.span.finish();
        }
    }
}
