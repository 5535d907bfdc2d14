/*
 * Runs thumbnail tasks on a fixed-size pool of named daemon threads. Each thread lowers itself to
 * background priority before running. All threads, core ones included, exit after ten idle
 * seconds.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The thumbnail worker pool: a few background threads that decode thumbnails; idle threads end.
 */
public final class ThumbnailSource implements Executor {
    private final ThreadPoolExecutor pool;

    public ThumbnailSource(int threads) {
        AtomicInteger count = new AtomicInteger();
        // Core and maximum size are both threads and the queue is unbounded, so extra tasks wait
        // in the queue rather than starting more threads.
        pool = new ThreadPoolExecutor(threads, threads, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), task -> {
            Thread thread = new Thread(() -> {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                task.run();
            }, "thumbnail-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
        pool.allowCoreThreadTimeOut(true);
    }

    @Override
    public void execute(Runnable task) {
        pool.execute(task);
    }
}
