package unnamed;

import j$.time.Duration;

import java.util.concurrent.Future;

// A sync waiting to be scheduled: ready once readyFuture is done; the scheduler then runs it after
// the delay.
public final class ScheduledTask {
    // Runs a sync after a delay.
    public interface Scheduler {
        ListenableFuture schedule(ListenableFuture sync, Duration delay);
    }

    public final Future readyFuture;
    public final Scheduler scheduler;

    public ScheduledTask(Future readyFuture, Scheduler scheduler) {
        this.readyFuture = readyFuture;
        this.scheduler = scheduler;
    }
}
