package unnamed;

import java.util.List;
import java.util.concurrent.Executor;

// Migrates a data store's loaded value before its first read: each migration, in order, gets the
// value the previous one produced, on the store's executor.
public final class InitializerTask implements AsyncFunction {
    private final List migrations;
    private final Executor executor;

    public InitializerTask(List migrations, Executor executor) {
        this.migrations = migrations;
        this.executor = executor;
    }

    @Override
    public ListenableFuture apply(Object value) {
        ListenableFuture result = Futures.immediateFuture(value);
        for (Object migration : migrations) {
            result = Futures.transformAsync(result, (AsyncFunction) migration, executor);
        }
        return result;
    }
}
