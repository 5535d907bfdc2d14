// Stand-in for a memoizing async supplier: the first get() runs the callable on the executor, later calls share
// its future (a failed or cancelled one is started again).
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
