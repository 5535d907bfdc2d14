package unnamed;

import java.util.concurrent.ScheduledExecutorService;

// Runs work some time after the main thread goes idle, on its scheduler.
public final class DelayedScheduler {
    public final ScheduledExecutorService scheduler;

    public DelayedScheduler(ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
    }
}
