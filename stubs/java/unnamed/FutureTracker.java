// Stand-in for the framework's future tracker: keeps running futures until done and logs the failures of named ones.
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class FutureTracker implements FutureListener {
    // futures still running; each leaves the set when it is done
    private final Set<ListenableFuture> running = ConcurrentHashMap.newKeySet();

    // Keeps the future until it is done; a failure is logged under the name.
    public void track(ListenableFuture future, String name) {
        hold(future);
        Logger.logOnFailure(future, "%s failed", name);
    }

    // The name the sync steps use for track(future, name).
    public void b(ListenableFuture future, String name) {
        track(future, name);
    }

    // A future with the given one's outcome, completed through the executor, kept until done.
    @Override
    public ListenableFuture track(ListenableFuture future, Executor executor) {
        ListenableFuture result = Futures.transform(future, (Function) value -> value, executor);
        hold(result);
        return result;
    }

    private void hold(ListenableFuture future) {
        running.add(future);
        future.addListener(() -> running.remove(future), DirectExecutor.INSTANCE);
    }

    public static void logOnFailure(int site, ListenableFuture future, String message, Object... args) {
        Logger.logOnFailure(site, future, message, args);
    }
}
