// Stand-in for the tracing library's context propagation: a callable that runs under its creator's trace.
package unnamed;

import java.util.concurrent.Callable;

public final class CallablePropagation {
    private CallablePropagation() {
    }

    public static <V> Callable<V> propagate(Callable<V> task) {
        return Tracing.wrapCallable(task);
    }
}
