// Stand-in for the library's trace-propagating task wrappers used before submitting work to an executor.
package unnamed;

import java.util.concurrent.Callable;

public final class CallableWrappers {

    private CallableWrappers() {
    }

    public static <V> Callable<V> wrapCallable(Callable<V> task) {
        return Tracing.wrapCallable(task);
    }

    public static <V> Callable<V> wrap(Callable<V> task) {
        return Tracing.wrapCallable(task);
    }

    public static Runnable wrapRunnable(Runnable task) {
        return Tracing.wrapRunnable(task);
    }

    public static <V> AsyncCallable<V> wrapAsyncCallable(AsyncCallable<V> task) {
        return Tracing.wrapAsyncCallable(task);
    }
}
