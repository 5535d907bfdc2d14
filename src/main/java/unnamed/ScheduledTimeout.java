/*
 * Schedules a callback in one of two ways, chosen by kind. Kind 0 runs a DispatchRunnable on the
 * delegate after a fixed delay on a scheduled executor, cancels that task when the callback is
 * cancelled, and returns the scheduled future. Any other kind hands a SchedulingTask to the
 * executor at once and returns Completed.INSTANCE.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ScheduledTimeout implements Scheduler {
    private final int kind;
    public final Object delegate;
    public final Object tag;
    public final Object unit;
    public final Executor executor;

    @Override
    public final Object schedule(Callback3 callback) {
        if (this.kind != 0) {
            // Here unit holds a Callable and tag a String name, as set by the second constructor.
            SchedulingTask schedulingTask = new SchedulingTask((String) this.tag, (java.util.concurrent.Callable) this.unit, (TaskOwner) this.delegate, callback, 4);
            this.executor.execute(schedulingTask);
            return Completed.INSTANCE;
        }
        DispatchRunnable dispatchRunnable = new DispatchRunnable(this.delegate, (Object) callback, 0, (short[]) null);
        Runnable runnableOf = CallbackFactory.runnableOf(dispatchRunnable);
        Executor executor = this.executor;
        // The delay is always 100 in the stored unit, so TimeUnit.MILLISECONDS gives 100 ms; the
        // executor must be a ListeningScheduledExecutorService here.
        ListenableFuture scheduleTask = Checks.scheduleTask(runnableOf, 100, (TimeUnit) this.unit, (ListeningScheduledExecutorService) executor);
        // Cancelling the callback runs SwitchRunnable2 with the scheduled task on the same
        // executor.
        callback.addCancellationListener(new SwitchRunnable2(scheduleTask, 2), executor);
        return scheduleTask;
    }

    public ScheduledTimeout(Observer observer, TimeUnit timeUnit, AtomicReferences atomicReferences, ListeningScheduledExecutorService taskExecutor, int i) {
        this.kind = i;
        this.delegate = observer;
        this.unit = timeUnit;
        this.tag = atomicReferences;
        this.executor = taskExecutor;
    }

    public ScheduledTimeout(Executor executor, String tag, java.util.concurrent.Callable callable, TaskOwner taskOwner, int i) {
        this.kind = i;
        this.executor = executor;
        this.tag = tag;
        this.unit = callable;
        this.delegate = taskOwner;
    }
}
