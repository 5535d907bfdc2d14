package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

// Runs a load once on its executor and hands the same future to every caller; a load that failed
// or was cancelled is started again on the next call.
public final class CachedLoader {
    private final Object task;
    private final Executor executor;
    private ListenableFuture result;

    public CachedLoader(Object task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }

    public synchronized ListenableFuture load() {
        if (result == null || failed(result)) {
            if (task instanceof AsyncCallable) {
                result = Checks.submitAsync((AsyncCallable) task, executor);
            } else {
                result = Checks.submit((Callable) task, executor);
            }
        }
        return result;
    }

    private static boolean failed(ListenableFuture future) {
        if (!future.isDone()) {
            return false;
        }
        if (future.isCancelled()) {
            return true;
        }
        try {
            future.get();
            return false;
        } catch (ExecutionException | InterruptedException e) {
            return true;
        }
    }
}
