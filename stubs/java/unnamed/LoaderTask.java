// Stand-in for Guava's TrustedListenableFutureTask: a future that computes its own value once it is handed an executor.
package unnamed;

import java.util.concurrent.Executor;

public abstract class LoaderTask<V> extends PendingFuture<V> implements Runnable {
    // Read (and ignored) by callers before they build a task.
    public static final int FLAGS = 0;

    private boolean started;

    // The work; its value or failure completes this future.
    protected abstract V compute() throws Exception;

    // Starts the work on the executor; later calls do nothing.
    public void setExecutor(Executor executor) {
        synchronized (this) {
            if (started) {
                return;
            }
            started = true;
        }
        executor.execute(this);
    }

    @Override
    public void run() {
        if (isDone()) {
            return;
        }
        try {
            set(compute());
        } catch (Throwable t) {
            setException(t);
        }
    }
}
