// Stand-in for a timed task starter: submits a task to its executor and logs how long it took, in the given unit.
package unnamed;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class TimeoutCallable implements Callable<ListenableFuture> {
    private final Callable task;
    private final TimeUnit unit;
    // the timer the task's time is counted against
    public final TimerSource timer;
    private final Executor2 executor;
    private final int kind;

    public TimeoutCallable(Callable task, TimeUnit unit, TimerSource timer, Executor2 executor, int kind) {
        this.task = task;
        this.unit = unit;
        this.timer = timer;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public ListenableFuture call() {
        long start = System.nanoTime();
        ListenableFuture future = executor.submit(task);
        future.addListener(() -> Log.d("TimeoutCallable", "task " + kind + " took "
                + unit.convert(System.nanoTime() - start, TimeUnit.NANOSECONDS) + " " + unit), DirectExecutor.INSTANCE);
        return future;
    }
}
