package unnamed;

// The storage feature's component: its settings and scheduler, and the providers that its
// executors and monitors are built from.
public final class StorageComponent {
    private final HostSettings settings;
    private final HostScheduler scheduler;
    // Gives the cluster's executor size (a Long).
    public final ExecutorScope clusterExecutor;
    public final ExecutorScope deferredSource;
    public final ExecutorScope lifecycleBinder;
    public final ExecutorScope sessionCache;
    public final Object tracker;

    public StorageComponent(HostSettings settings, HostScheduler scheduler, ExecutorScope clusterExecutor,
            ExecutorScope deferredSource, ExecutorScope lifecycleBinder, ExecutorScope sessionCache, Object tracker) {
        this.settings = settings;
        this.scheduler = scheduler;
        this.clusterExecutor = clusterExecutor;
        this.deferredSource = deferredSource;
        this.lifecycleBinder = lifecycleBinder;
        this.sessionCache = sessionCache;
        this.tracker = tracker;
    }

    public HostSettings getSettings() {
        return this.settings;
    }

    public HostScheduler getScheduler() {
        return this.scheduler;
    }
}
