package unnamed;

// The sync job's graph, wired through SwitchingProvider with providerId 5 like FeatureComponentC
// and D: case 0 the scoped executor, 1 the monitors, 2 the combined monitor, 3 the settings value,
// 4 the SyncCoordinator, 5 the storage callback it defers to, any other the ComponentScheduler.
public final class FeatureComponentE implements ComponentLifecycle {
    private static final int PROVIDER_ID = 5;

    private final FeatureComponentE self = this;
    public final AppComponent appComponent;
    // The job's input: its settings and options (see SettingsHolder, PhotosGoModule).
    private final Object dataHolder;
    final ExecutorScope executorProvider;
    final ExecutorScope selfLazy;
    final ExecutorScope schedulerProvider;
    // The combined monitor (case 2); the monitors (case 1) read it at get() time.
    final ExecutorScope dispatcherProvider;
    final ExecutorScope monitorsLazy;
    // The storage callback the SyncCoordinator defers to (case 5).
    final ExecutorScope deferredProvider;
    final ExecutorScope coordinatorProvider;
    final ExecutorScope schedulerComponentProvider;

    public FeatureComponentE(AppComponent parent, Object data) {
        this.appComponent = parent;
        this.dataHolder = data;
        this.executorProvider = CachingProviders.cached(new SwitchingProvider(parent, self, 0, PROVIDER_ID));
        this.selfLazy = CachingProviders.of(self);
        this.schedulerProvider = CachingProviders.cached(new SwitchingProvider(parent, self, 3, PROVIDER_ID));
        this.dispatcherProvider = new SwitchingProvider(parent, self, 2, PROVIDER_ID);
        this.monitorsLazy = CachingProviders.cached(new SwitchingProvider(parent, self, 1, PROVIDER_ID));
        this.deferredProvider = CachingProviders.cached(new SwitchingProvider(parent, self, 5, PROVIDER_ID));
        this.coordinatorProvider = CachingProviders.cached(new SwitchingProvider(parent, self, 4, PROVIDER_ID));
        this.schedulerComponentProvider = new SwitchingProvider(parent, self, 6, PROVIDER_ID);
    }

    // The sync job's coordinator, built once.
    public final Object getCoordinator() {
        return coordinatorProvider.get();
    }

    final ComponentSettings getSettings() {
        return ((SettingsHolder) dataHolder).settings;
    }

    final Options getOptions() {
        return PhotosGoModule.requireOptions((DataHolder) dataHolder);
    }

    @Override
    public final void setEnabled(boolean flag) {
        ProviderUtils.setEnabled(coordinatorProvider, flag);
        ProviderUtils.setEnabled(deferredProvider, flag);
    }
}
