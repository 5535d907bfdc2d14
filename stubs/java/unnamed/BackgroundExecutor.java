// Stand-in for the app's background executor: a listening scheduled executor that runs tasks on its own threads.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class BackgroundExecutor extends Executor2.Decorator implements ListeningScheduledExecutorService {

    private final ScheduledExecutorService delegate;

    // A pool of the given number of threads named name-1, name-2, ...
    public BackgroundExecutor(String name, int threads) {
        this(new ScheduledThreadPoolExecutor(threads, namedThreads(name)));
    }

    public BackgroundExecutor() {
        this("Background", Math.max(2, Runtime.getRuntime().availableProcessors()));
    }

    public BackgroundExecutor(ScheduledExecutorService delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    private static ThreadFactory namedThreads(String name) {
        AtomicInteger count = new AtomicInteger();
        return r -> {
            Thread t = new Thread(r, name + "-" + count.incrementAndGet());
            t.setDaemon(true);
            t.setPriority(Thread.NORM_PRIORITY - 1);
            return t;
        };
    }

    // A scheduled task's future: cancelling it cancels the timer.
    static final class Scheduled<V> extends FutureWrapper<V> implements ListenableScheduledFuture<V> {
        volatile ScheduledFuture<?> timer;

        @Override
        protected void afterDone() {
            ScheduledFuture<?> t = timer;
            if (isCancelled() && t != null) {
                t.cancel(wasInterrupted());
            }
        }

        @Override
        public long getDelay(TimeUnit unit) {
            ScheduledFuture<?> t = timer;
            return t == null ? 0 : t.getDelay(unit);
        }

        @Override
        public int compareTo(Delayed other) {
            return Long.compare(getDelay(TimeUnit.NANOSECONDS), other.getDelay(TimeUnit.NANOSECONDS));
        }
    }

    @Override
    public <V> ListenableScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        Scheduled<V> future = new Scheduled<>();
        Futures.TaskRun<V> run = new Futures.TaskRun<>(callable);
        future.setFuture(run);
        future.timer = delegate.schedule(run, delay, unit);
        return future;
    }

    @Override
    public ListenableScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return schedule(() -> {
            command.run();
            return null;
        }, delay, unit);
    }

    // A periodic task's future completes only by failing (the task threw) or by being cancelled.
    private ListenableScheduledFuture<?> periodic(Runnable command, boolean fixedRate, long initialDelay, long period, TimeUnit unit) {
        Scheduled<Void> future = new Scheduled<>();
        Runnable run = () -> {
            try {
                command.run();
            } catch (Throwable t) {
                future.setException(t);
                throw t;
            }
        };
        future.timer = fixedRate
                ? delegate.scheduleAtFixedRate(run, initialDelay, period, unit)
                : delegate.scheduleWithFixedDelay(run, initialDelay, period, unit);
        if (future.isCancelled()) {
            future.timer.cancel(false);
        }
        return future;
    }

    @Override
    public ListenableScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return periodic(command, true, initialDelay, period, unit);
    }

    @Override
    public ListenableScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return periodic(command, false, initialDelay, delay, unit);
    }

    @Override
    public String toString() {
        return "BackgroundExecutor[" + delegate + "]";
    }
}
