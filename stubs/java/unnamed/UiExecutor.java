// Stand-in for the app's main-thread executor: a listening scheduled executor that posts each task to the main looper's Handler.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

public class UiExecutor extends ListeningExecutorBase implements ListeningScheduledExecutorService {

    private final Handler handler;
    private volatile boolean shutdown;

    public UiExecutor() {
        this(new Handler(Looper.getMainLooper()));
    }

    public UiExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (shutdown || !handler.post(command)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }

    @Override
    public <V> ListenableScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return post(callable, delay, 0, unit);
    }

    @Override
    public ListenableScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return post(Executors.callable(command), delay, 0, unit);
    }

    @Override
    public ListenableScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // Runs a period after each run returns, as with fixed delay; ScheduledExecutorService
        // times fixed-rate runs from the first start.
        return post(Executors.callable(command), initialDelay, period, unit);
    }

    @Override
    public ListenableScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return post(Executors.callable(command), initialDelay, delay, unit);
    }

    // The task runs on the main thread after the delay; with a period, again each period after a
    // run, until it is cancelled or fails.
    private <V> ListenableScheduledFuture<V> post(Callable<V> task, long delay, long period, TimeUnit unit) {
        Posted<V> future = new Posted<>();
        Runnable run = new Runnable() {
            @Override
            public void run() {
                if (future.isDone()) {
                    return;
                }
                try {
                    V value = task.call();
                    if (period <= 0) {
                        future.set(value);
                        return;
                    }
                } catch (Throwable t) {
                    future.setException(t);
                    return;
                }
                future.at(handler, this, unit.toMillis(period));
            }
        };
        future.addListener(() -> handler.removeCallbacks(run), DirectExecutor.INSTANCE);
        if (shutdown) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
        future.at(handler, run, unit.toMillis(delay));
        return future;
    }

    // A posted task's future: it knows when the task runs next.
    static final class Posted<V> extends FutureWrapper<V> implements ListenableScheduledFuture<V> {
        private volatile long due;

        void at(Handler handler, Runnable run, long delayMillis) {
            due = SystemClock.uptimeMillis() + Math.max(0, delayMillis);
            handler.postAtTime(run, due);
        }

        @Override
        public long getDelay(TimeUnit unit) {
            return unit.convert(due - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        }

        @Override
        public int compareTo(Delayed other) {
            return Long.compare(getDelay(TimeUnit.NANOSECONDS), other.getDelay(TimeUnit.NANOSECONDS));
        }
    }

    // The main thread cannot be stopped: shutdown only refuses new tasks.
    @Override
    public void shutdown() {
        shutdown = true;
    }

    @Override
    public List<Runnable> shutdownNow() {
        // ExecutorService.shutdownNow returns the tasks that never started; this stub returns an
        // empty list and leaves them posted on the Handler.
        shutdown = true;
        return Collections.emptyList();
    }

    @Override
    public boolean isShutdown() {
        return shutdown;
    }

    @Override
    public boolean isTerminated() {
        // True at once after shutdown, even with tasks still posted, where ExecutorService answers
        // true only after all tasks finish; awaitTermination here also never waits.
        return shutdown;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        return shutdown;
    }
}
