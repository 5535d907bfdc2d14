/*
 * Builds a chain of cluster producers around the ClusterRequest passed in; getResult() runs it by
 * calling produce() on the entry point over facadeProvider. Five SwitchingProviders with
 * providerId 3 land in initializeContractC. That builder reaches this component only through the
 * FeatureScope methods at the bottom, so those methods decide which field each branch sees. Each
 * producer takes executorProvider and contextLazy first and is built after every producer it
 * takes. setEnabled toggles ten providers in reverse creation order.
 */
package unnamed;

public final class FeatureComponentC implements ComponentLifecycle, FeatureScope {
    private final FeatureComponentC self = this;
    public final AppComponent appComponent;
    private final DataHolder dataHolder;
    final ExecutorScope executorProvider;
    final ExecutorScope selfLazy;
    final ExecutorScope schedulerProvider;

    final ExecutorScope contextProvider;
    final ExecutorScope contextLazy;
    final ExecutorScope pickerProvider;
    final Provider pickerLazy;
    final ExecutorScope pickerSourceLazy;
    final Provider cacheLazy;
    final Provider sessionProvider;
    final Provider viewModelProvider;
    final Provider storeProvider;
    final Provider repositoryProvider;
    final Provider useCaseProvider;
    final Provider presenterProvider;
    final Provider controllerProvider;
    final Provider facadeProvider;
    final Provider facadeLazy;

    public FeatureComponentC(AppComponent parent, ClusterRequest request, DataHolder data) {
        this.appComponent = parent;
        this.dataHolder = data;

        // Branches in initializeContractC by third argument: executorProvider 0, schedulerProvider
        // 3 (settings value), contextProvider 2 (combined monitor), contextLazy 1
        // (ComponentMonitors) and pickerProvider 4 (default branch, a ScopedService).
        this.executorProvider = CachingProviders.cached(new SwitchingProvider(parent, self, 0, 3));

        this.selfLazy = CachingProviders.of(self);

        this.schedulerProvider = CachingProviders.cached(new SwitchingProvider(parent, self, 3, 3));

        // monitorProvider() returns this field uncached. Its branch resolves settingsProvider(),
        // which is schedulerProvider, and unboxes that as a Long.
        this.contextProvider = new SwitchingProvider(parent, self, 2, 3);

        this.contextLazy = CachingProviders.cached(new SwitchingProvider(parent, self, 1, 3));

        this.pickerProvider = new SwitchingProvider(parent, self, 4, 3);

        this.pickerLazy = ProviderUtils.fromProvider(pickerProvider);

        // pickerSourceLazy holds the ClusterRequest itself and cacheLazy is that request adapted
        // by fromProvider. Only viewModelProvider takes it, as its fourth argument.
        this.pickerSourceLazy = CachingProviders.of(request);

        this.cacheLazy = ProviderUtils.fromProvider(pickerSourceLazy);

        // The parent's clientSnapshotProducer feeds sessionProvider, useCaseProvider and
        // controllerProvider.
        this.sessionProvider = new ClusterKeyProducer(
            executorProvider,
            contextLazy,
            this.appComponent.clientSnapshotProducer
        );

        this.viewModelProvider = new ClusterSourceProducer(
            executorProvider,
            contextLazy,
            pickerLazy,
            cacheLazy,
            sessionProvider
        );

        // storeProvider feeds useCaseProvider, presenterProvider, controllerProvider and
        // facadeProvider. repositoryProvider below takes only viewModelProvider.
        this.storeProvider = new ClusteringProducer(
            executorProvider,
            contextLazy,
            viewModelProvider,
            this.appComponent.clusterManagerProducer
        );

        this.repositoryProvider = new ClusterLabelProducer(
            executorProvider,
            contextLazy,
            viewModelProvider
        );

        this.useCaseProvider = new ClusterMergeProducer(
            executorProvider,
            contextLazy,
            storeProvider,
            this.appComponent.clientSnapshotProducer,
            repositoryProvider
        );

        this.presenterProvider = new ClusterSortProducer(
            executorProvider,
            contextLazy,
            storeProvider,
            this.appComponent.faceStoreProducer,
            repositoryProvider
        );

        // Joins storeProvider with useCaseProvider and presenterProvider, which were themselves
        // built from storeProvider and repositoryProvider. facadeProvider then takes it along with
        // storeProvider again.
        this.controllerProvider = new ClusterSelectProducer(
            executorProvider,
            contextLazy,
            storeProvider,
            this.appComponent.clientSnapshotProducer,
            useCaseProvider,
            presenterProvider
        );

        this.facadeProvider = new ClusterResultProducer(
            executorProvider,
            contextLazy,
            storeProvider,
            controllerProvider,
            this.appComponent.clusterSettingsProducer,
            this.appComponent.clusterLoggerProducer
        );
        this.facadeLazy = ProviderUtils.entryPoint(facadeProvider, self);
    }

    /**
     * Returns the future from facadeLazy, the entry point that the constructor built over
     * facadeProvider.
     */
    public final ListenableFuture getResult() {
        return facadeLazy.produce();
    }

    public final ComponentSettings getSettings() {
        // Throws ClassCastException if the DataHolder passed to the constructor is not a
        // SettingsHolder.
        return ((SettingsHolder) dataHolder).settings;
    }

    public final Options getOptions() {
        return PhotosGoModule.requireOptions(dataHolder);
    }

    @Override
    public final void setEnabled(boolean flag) {
        // Toggles in reverse creation order down to pickerLazy. The SwitchingProviders,
        // pickerSourceLazy and facadeLazy are not toggled.
        ProviderUtils.setEnabled(facadeProvider, flag);
        ProviderUtils.setEnabled(controllerProvider, flag);
        ProviderUtils.setEnabled(presenterProvider, flag);
        ProviderUtils.setEnabled(useCaseProvider, flag);
        ProviderUtils.setEnabled(repositoryProvider, flag);
        ProviderUtils.setEnabled(storeProvider, flag);
        ProviderUtils.setEnabled(viewModelProvider, flag);
        ProviderUtils.setEnabled(sessionProvider, flag);
        ProviderUtils.setEnabled(cacheLazy, flag);
        ProviderUtils.setEnabled(pickerLazy, flag);
    }

    @Override
    public final ExecutorScope selfLazy() {
        return selfLazy;
    }

    @Override
    public final ExecutorScope monitorProvider() {
        return contextProvider;
    }

    @Override
    public final ExecutorScope settingsProvider() {
        return schedulerProvider;
    }

    @Override
    public final AppComponent appComponent() {
        return appComponent;
    }
}
