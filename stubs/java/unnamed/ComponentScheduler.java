// Stand-in for the framework's per-component scheduler: a feature component's periodic work, timed by the defaults.
package unnamed;

public final class ComponentScheduler {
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
}
