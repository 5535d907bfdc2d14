// Stand-in for Guava's ClosingFuture.CloseableList: resources closed when a result is done.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

// Resources to close when a result is done; each closes on its own executor, errors are logged.
public final class CloseableRegistry {
    // the registry itself, under the name callers use
    public final CloseableRegistry entries = this;
    private final List<Object[]> pending = new ArrayList<>();
    private boolean closed;

    public void add(AutoCloseable closeable, Executor executor) {
        boolean closeNow;
        synchronized (this) {
            closeNow = closed;
            if (!closeNow) {
                pending.add(new Object[] {closeable, executor});
            }
        }
        if (closeNow) {
            closeQuietly(closeable, executor);
        }
    }

    public void closeAll() {
        List<Object[]> toClose;
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            toClose = new ArrayList<>(pending);
            pending.clear();
        }
        for (Object[] entry : toClose) {
            closeQuietly((AutoCloseable) entry[0], (Executor) entry[1]);
        }
    }

    private static void closeQuietly(AutoCloseable closeable, Executor executor) {
        executor.execute(() -> {
            try {
                closeable.close();
            } catch (Exception e) {
                Logger.logError(e, "Failed to close %s", closeable);
            }
        });
    }
}
