// Stand-in for Guava's ExecutionSequencer: runs the submitted tasks one after another, each once the one before is done.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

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
            if (out.isDone()) {
                return;
            }
            try {
                executor.execute(() -> {
                    if (out.isDone()) {
                        return;
                    }
                    try {
                        ListenableFuture<T> next = callable.call();
                        if (next == null) {
                            out.setException(new NullPointerException("AsyncCallable returned null: " + callable));
                        } else {
                            out.setFuture(next);
                        }
                    } catch (Throwable t) {
                        out.setException(t);
                    }
                });
            } catch (RejectedExecutionException e) {
                out.setException(e);
            }
        }, DirectExecutor.INSTANCE);
        return out;
    }
}
