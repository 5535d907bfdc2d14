// Stand-in for an async memoizer (also named hbj): runs its AsyncCallable once, on its executor, when the value is first asked for.
package unnamed;

import java.util.concurrent.Executor;

public final class LazyStats {
    private final AsyncCallable callable;
    private final Executor executor;
    private ListenableFuture future;

    public LazyStats(AsyncCallable callable, Executor executor) {
        this.callable = callable;
        this.executor = executor;
    }

    public synchronized ListenableFuture get() {
        if (future == null) {
            future = Futures.submitAsync(callable, executor);
        }
        return Futures.nonCancellationPropagating(future);
    }

    public ListenableFuture toFuture() {
        return get();
    }
}
