/*
 * Keeps at most one future per name in a concurrent map, over a scheduled executor that is a
 * single thread by default. Scheduling again under a name stores the new future first and then
 * cancels the old one without interrupting it, so cancel and isScheduled look at the latest
 * schedule for that name.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

// Runs the components' periodic work: one schedule per name, replaced when scheduled again.
public final class SchedulingService {
    private final ScheduledExecutorService scheduler;
    private final Map<String, ScheduledFuture<?>> scheduled = new ConcurrentHashMap<>();

    public SchedulingService() {
        this(Executors.newSingleThreadScheduledExecutor());
    }

    public SchedulingService(ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
    }

    public void schedulePeriodic(String name, Runnable work, SchedulerDefaults timing) {
        // With fixed delay, the period runs from the end of one run to the start of the next, so
        // with the default timing the first run starts at once and the next starts a day after it
        // finishes.
        ScheduledFuture<?> f = this.scheduler.scheduleWithFixedDelay(work, timing.initialDelayMillis,
                timing.periodMillis, TimeUnit.MILLISECONDS);
        ScheduledFuture<?> old = this.scheduled.put(name, f);
        if (old != null) {
            // cancel(false) lets a run already in progress finish.
            old.cancel(false);
        }
    }

    public void scheduleOnce(String name, Runnable work, long delayMillis) {
        ScheduledFuture<?> f = this.scheduler.schedule(work, delayMillis, TimeUnit.MILLISECONDS);
        ScheduledFuture<?> old = this.scheduled.put(name, f);
        if (old != null) {
            old.cancel(false);
        }
    }

    // Runs the work once, as soon as the scheduler can.
    public void execute(Runnable work) {
        this.scheduler.execute(work);
    }

    public boolean cancel(String name) {
        ScheduledFuture<?> f = this.scheduled.remove(name);
        // The name is removed first, so the map forgets it even when the future had already
        // finished and cancel returns false.
        return f != null && f.cancel(false);
    }

    public boolean isScheduled(String name) {
        ScheduledFuture<?> f = this.scheduled.get(name);
        // A one-shot future that has already run keeps its map entry but counts as not scheduled.
        return f != null && !f.isDone();
    }
}
