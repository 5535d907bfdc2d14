// Stand-in for a memoizing async supplier: get() starts the callable once and shares its future (restarts after a failure).
package unnamed;

import java.util.concurrent.Executor;

public final class CachedFuture<V> {

    private final AsyncCallable<V> callable;
    private final Executor executor;
    private ListenableFuture<V> future;

    public CachedFuture(AsyncCallable<V> callable, Executor executor) {
        this.callable = callable;
        this.executor = executor;
    }

    public synchronized ListenableFuture<V> get() {
        if (future == null || future.isCancelled() || (future.isDone() && failed(future))) {
            future = Futures.submitAsync(callable, executor);
        }
        return future;
    }

    private static boolean failed(ListenableFuture<?> done) {
        try {
            Futures.getDone(done);
            return false;
        } catch (Exception e) {
            return true;
        }
    }
}
