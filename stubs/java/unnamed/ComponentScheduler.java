// Stand-in for the framework's per-component scheduler: a feature component's work (its producers run on it as their executor) and periodic work, timed by the defaults.
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ComponentScheduler extends ListeningExecutorBase {
    // where the work runs: the app scheduling service, or else a scheduled executor
    public final SchedulingService service;
    public final ListeningScheduledExecutorService executor;
    public final SchedulerDefaults timing;
    public final ComponentSettings settings;
    public final Options options;

    // Work goes through the app's scheduling service.
    public ComponentScheduler(SchedulingService service, SchedulerDefaults timing, ComponentSettings settings, Options options) {
        this.service = service;
        this.executor = null;
        this.timing = timing;
        this.settings = settings;
        this.options = options;
    }

    // Work goes straight onto a scheduled executor.
    public ComponentScheduler(ListeningScheduledExecutorService executor, SchedulerDefaults timing, ComponentSettings settings, Options options) {
        this.service = null;
        this.executor = executor;
        this.timing = timing;
        this.settings = settings;
        this.options = options;
    }

    // A task runs on the scheduling service, or else on the executor.
    @Override
    public void execute(Runnable command) {
        if (service != null) {
            service.execute(command);
        } else {
            executor.execute(command);
        }
    }

    // The service and executor belong to the app; this view of them is never shut down.
    @Override
    public void shutdown() {
    }

    @Override
    public List<Runnable> shutdownNow() {
        return Collections.emptyList();
    }

    @Override
    public boolean isShutdown() {
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        return false;
    }
}
