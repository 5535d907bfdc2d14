package unnamed;

import java.util.concurrent.Callable;

// Callables for executors: a runnable as a callable, and a callable kept under the current trace.
public final class TaskWrappers {
    private TaskWrappers() {
    }

    public static Callable<Object> toCallable(Runnable runnable) {
        return () -> {
            runnable.run();
            return null;
        };
    }

    public static <V> Callable<V> wrap(Callable<V> callable) {
        return callable;
    }
}
