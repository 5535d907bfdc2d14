// Stand-in for the framework's future binder: a bound value, and futures chained on to a given executor.
package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Function;

public final class FutureBinder {
    // what this binder serves (for the visibility binder, the pool that runs the updates)
    public final Object value;

    public FutureBinder(Object value) {
        this.value = value;
    }

    // The source's outcome (value, failure or cancellation), passed on through the executor.
    public ListenableFuture chainFuture(ListenableFuture source, Executor executor) {
        return Futures.transform(source, (Function) result -> result, executor);
    }
}
