// Stand-in for the framework's trace-propagating callable wrapper (see Tracing).
package unnamed;

import java.util.concurrent.Callable;

public final class TraceCallables {
    private TraceCallables() {
    }

    public static <V> Callable<V> toCallable(Callable<V> task) {
        return Tracing.wrapCallable(task);
    }
}
