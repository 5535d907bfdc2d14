package unnamed;

// A host-scoped component over the device's storage helpers, wired through ProviderFactory kind 5
// (the constructor that takes the component as owner): index 0 the scheduler executor, 1 the
// monitor set, 2 the entry set, 3 the host settings value, 4 a context-based SqlHelper, 5 a
// scoped-service SqlHelper, any other a TaskClassTrackingExecutor.
public final class DeviceComponent implements Toggleable {
    private static final int KIND = 5;

    private final AppComponent appComponent;
    private final ServiceBinding host;

    final ExecutorScope executor;
    final ExecutorScope lifecycleBinder;
    final ExecutorScope clusterExecutor;
    final ExecutorScope sessionCache;
    final ExecutorScope dispatcher;
    final ExecutorScope contextHelper;
    final ExecutorScope serviceHelper;
    final ExecutorScope pendingProvider;

    public DeviceComponent(AppComponent appComponent, ServiceBinding host) {
        this.appComponent = appComponent;
        this.host = host;
        // ProviderFactory reads this component's fields only inside get(), so handing this over
        // here works while no get() runs before the fields below are set. Index 2 casts the
        // index-3 settings value to Long.
        this.executor = CachingProviders.cached(new ProviderFactory(appComponent, this, 0, KIND, (byte[]) null));
        this.lifecycleBinder = CachingProviders.of(this);
        this.clusterExecutor = CachingProviders.cached(new ProviderFactory(appComponent, this, 3, KIND, (byte[]) null));
        // Not cached: every get() builds a new entry set.
        this.sessionCache = new ProviderFactory(appComponent, this, 2, KIND, (byte[]) null);
        this.dispatcher = CachingProviders.cached(new ProviderFactory(appComponent, this, 1, KIND, (byte[]) null));
        this.contextHelper = CachingProviders.cached(new ProviderFactory(appComponent, this, 4, KIND, (byte[]) null));
        this.serviceHelper = CachingProviders.cached(new ProviderFactory(appComponent, this, 5, KIND, (byte[]) null));
        // Uncached, so every get() makes a new TaskClassTrackingExecutor.
        this.pendingProvider = new ProviderFactory(appComponent, this, 6, KIND, (byte[]) null);
    }

    // The host must be a ServiceEndpoint, or this cast throws ClassCastException.
    final HostSettings getSettings() {
        return ((ServiceEndpoint) this.host).key;
    }

    final HostScheduler getScheduler() {
        return HostSchedulers.forHost(this.host);
    }

    public final SqlHelper contextHelper() {
        return (SqlHelper) contextHelper.get();
    }

    public final SqlHelper serviceHelper() {
        return (SqlHelper) serviceHelper.get();
    }

    @Override
    public final void setEnabled(boolean enabled) {
        ProviderUtils.setEnabled(this.serviceHelper, enabled);
        ProviderUtils.setEnabled(this.contextHelper, enabled);
        ProviderUtils.setEnabled(this.pendingProvider, enabled);
    }
}
