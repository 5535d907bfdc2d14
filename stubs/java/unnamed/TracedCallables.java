// Stand-in for the framework's trace-propagating callable wrapper (see Tracing).
package unnamed;

import java.util.concurrent.Callable;

public final class TracedCallables {
    private TracedCallables() {
    }

    public static <V> Callable<V> wrap(Callable<V> task) {
        return Tracing.wrapCallable(task);
    }
}
