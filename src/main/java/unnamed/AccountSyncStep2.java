/*
 * A ListenableFuture view of an update future: every method forwards to the wrapped update, so
 * listeners, completion and the value from get are all the update's own.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// The account store's update as a future of its store: done when the update is.
public class AccountSyncStep2 implements ListenableFuture<Object> {
    public final StoreConfig config;
    private final ListenableFuture update;

    public AccountSyncStep2(StoreConfig config, ListenableFuture update) {
        this.config = config;
        this.update = update;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        update.addListener(listener, executor);
    }

    /**
     * Cancelling here cancels the update itself, since no separate state is kept; isCancelled and
     * isDone then report that outcome.
     */
    @Override
    public boolean cancel(boolean mayInterrupt) {
        return update.cancel(mayInterrupt);
    }

    @Override
    public boolean isCancelled() {
        return update.isCancelled();
    }

    @Override
    public boolean isDone() {
        return update.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        // Blocks until the update completes; a failed update surfaces as the ExecutionException it
        // throws.
        return update.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return update.get(timeout, unit);
    }
}
