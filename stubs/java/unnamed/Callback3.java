// Stand-in for androidx's CallbackToFutureAdapter.Completer: completes the future that a callback-based task hands out.
package unnamed;

import java.util.concurrent.Executor;

public final class Callback3 {
    public final PendingFuture<Object> future = PendingFuture.create();

    public boolean set(Object value) {
        return future.set(value);
    }

    // The name the scan listener uses for set.
    public boolean complete(Object value) {
        return set(value);
    }

    public boolean setException(Throwable t) {
        return future.setException(t);
    }

    public boolean setCancelled() {
        return future.cancel(true);
    }

    // Runs the listener on the executor if the future is cancelled.
    public void addCancellationListener(Runnable listener, Executor executor) {
        future.c(() -> {
            if (future.isCancelled()) {
                listener.run();
            }
        }, executor);
    }
}
