package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

// How the app's database is opened for use from futures: the executor for writes (and reads
// without write-ahead logging), the executor for reads with it, and the query monitor.
public final class DatabaseOpener {
    public final Executor executor;
    public final ScheduledExecutorService scheduledExecutor;
    public final Object monitor;

    public DatabaseOpener(Executor executor, ScheduledExecutorService scheduledExecutor, Object monitor) {
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.monitor = monitor;
    }

    // A pipeline step with the opened database that closes it (through closer) when the
    // pipeline ends.
    public static AsyncResult withCloser(ListenableFuture database, AutoCloseable closer) {
        AsyncResult result = new AsyncResult(database);
        result.closer.eventuallyClose(closer, DirectExecutor.INSTANCE);
        return result;
    }
}
