// Stand-in for Guava's ExecutionSequencer: runs the submitted tasks one after another, each once the one before is done.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class ListenableFutureRunner {

    // Done when the last submitted task is done (whatever its outcome).
    private ListenableFuture<?> last = Futures.immediateFuture(null);

    public <T> ListenableFuture<T> submit(Callable<T> callable, Executor executor) {
        return submitAsync(new AsyncCallable<T>() {
            @Override
            public ListenableFuture<T> call() throws Exception {
                return Futures.immediateFuture(callable.call());
            }
        }, executor);
    }

    public <T> ListenableFuture<T> submitAsync(AsyncCallable<T> callable, Executor executor) {
        PendingFuture<T> out = new PendingFuture<>();
        PendingFuture<Object> turnDone = new PendingFuture<>();
        ListenableFuture<?> previous;
        synchronized (this) {
            previous = last;
            last = turnDone;
        }
        out.addListener(() -> turnDone.set(null), DirectExecutor.INSTANCE);
        previous.addListener(() -> {
            if (!out.isDone()) {
                Futures.runAsyncInto(out, callable, executor);
            }
        }, DirectExecutor.INSTANCE);
        return out;
    }
}
