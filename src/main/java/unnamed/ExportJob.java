/*
 * Runs one export on its own thread and lets callers wait for it. The worker stores any exception
 * in failure and always counts down the latch; await() blocks on that latch and then rethrows.
 * close() interrupts an unfinished worker and waits for it to end. The constructor only builds the
 * thread, so start() must be called or await() never returns.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;

// A running export on its own thread; await() waits for it and rethrows its failure.
public final class ExportJob implements Closeable {
    private final CountDownLatch done = new CountDownLatch(1);
    private final Thread thread;
    private volatile Exception failure;
    private volatile boolean closed;

    ExportJob(String name, ExportWork work) {
        this.thread = new Thread(() -> {
            try {
                work.run();
            } catch (Exception e) {
                failure = e;
            } finally {
                // Counting down in finally releases waiters whether the work ends normally or with
                // an exception.
                done.countDown();
            }
        }, name);
    }

    void start() {
        thread.start();
    }

    public void await() throws ExportFailedException, ProcessingFailedException, InterruptedException {
        done.await();
        Exception e = failure;
        if (e instanceof ProcessingFailedException) {
            throw (ProcessingFailedException) e;
        }
        if (e instanceof ExportFailedException) {
            throw (ExportFailedException) e;
        }
        // Any other exception, such as an IOException, is wrapped, so callers only deal with the
        // two export exception types.
        if (e != null) {
            throw new ExportFailedException("Export failed", e);
        }
    }

    public boolean isDone() {
        return done.getCount() == 0;
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        if (!isDone()) {
            thread.interrupt();
            try {
                done.await();
            } catch (InterruptedException e) {
                // The interrupt flag is set again before the failure is reported.
                Thread.currentThread().interrupt();
                throw new IOException("Interrupted while closing the export", e);
            }
        }
    }

    interface ExportWork {
        void run() throws Exception;
    }
}
