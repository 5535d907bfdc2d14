package unnamed;

// The storage-query job's graph, wired through SwitchingProvider with providerId 6 (the
// constructor that takes the component first): case 0 the scoped executor, 1 the monitors, 2 the
// combined monitor, 3 the settings value, 4 the query builder, 5 the storage observer, any other
// the ComponentScheduler.
public final class FeatureComponentF implements ComponentLifecycle {
    private static final int PROVIDER_ID = 6;

    private final FeatureComponentF self = this;
    public final AppComponent appComponent;
    // The job's input: its settings and options (see SettingsHolder, PhotosGoModule).
    private final Object dataHolder;
    final ExecutorScope executorProvider;
    final ExecutorScope selfLazy;
    final ExecutorScope schedulerProvider;
    // The combined monitor (case 2); the monitors (case 1) read it at get() time.
    final ExecutorScope dispatcherProvider;
    final ExecutorScope monitorsLazy;
    final ExecutorScope queryBuilderProvider;
    final ExecutorScope observerProvider;
    final ExecutorScope schedulerComponentProvider;

    public FeatureComponentF(AppComponent parent, Object data) {
        this.appComponent = parent;
        this.dataHolder = data;
        this.executorProvider = CachingProviders.cached(new SwitchingProvider(parent, self, 0, PROVIDER_ID, (byte[]) null));
        this.selfLazy = CachingProviders.of(self);
        this.schedulerProvider = CachingProviders.cached(new SwitchingProvider(parent, self, 3, PROVIDER_ID, (byte[]) null));
        this.dispatcherProvider = new SwitchingProvider(parent, self, 2, PROVIDER_ID, (byte[]) null);
        this.monitorsLazy = CachingProviders.cached(new SwitchingProvider(parent, self, 1, PROVIDER_ID, (byte[]) null));
        this.queryBuilderProvider = CachingProviders.cached(new SwitchingProvider(parent, self, 4, PROVIDER_ID, (byte[]) null));
        this.observerProvider = CachingProviders.cached(new SwitchingProvider(parent, self, 5, PROVIDER_ID, (byte[]) null));
        this.schedulerComponentProvider = new SwitchingProvider(parent, self, 6, PROVIDER_ID, (byte[]) null);
    }

    // The job's storage observer, built once.
    public final Object getObserver() {
        return observerProvider.get();
    }

    // The job's query builder, built once.
    public final Object getQueryBuilder() {
        return queryBuilderProvider.get();
    }

    final ComponentSettings getSettings() {
        return ((SettingsHolder) dataHolder).settings;
    }

    final Options getOptions() {
        return PhotosGoModule.requireOptions((DataHolder) dataHolder);
    }

    @Override
    public final void setEnabled(boolean flag) {
        ProviderUtils.setEnabled(observerProvider, flag);
        ProviderUtils.setEnabled(queryBuilderProvider, flag);
    }
}
