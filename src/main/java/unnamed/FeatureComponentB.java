/*
 * Builds a graph of task producers around the MediaRequest passed in, ending at serviceProvider,
 * which serviceLazy exposes as the entry point. Eight SwitchingProviders with providerId 2 supply
 * the executor, a settings value, monitors, two query builders, a scheduler and a content
 * accessor. The request and three of these helpers are adapted through ProviderUtils.fromProvider
 * before the tasks take them. Every task gets executorProvider and contextProvider first and is
 * built after all the producers it takes. setEnabled toggles thirteen providers in reverse
 * creation order.
 */
package unnamed;

public final class FeatureComponentB implements ComponentLifecycle {
    private final FeatureComponentB self = this;
    private final AppComponent parentComponent;
    private final DataHolder dataHolder;
    final ExecutorScope executorProvider;
    final ExecutorScope selfLazy;
    final ExecutorScope schedulerProvider;
    final ExecutorScope dispatcherProvider;
    final ExecutorScope contextProvider;
    final ExecutorScope requestProvider;
    final Provider requestLazy;
    final ExecutorScope loaderProvider;
    final Provider loaderLazy;
    final Provider sourceProvider;
    final ExecutorScope cacheProvider;
    final Provider cacheLazy;
    final Provider storeProvider;
    final Provider repoProvider;
    final Provider useCaseProvider;
    final Provider presenterProvider;
    final Provider interactorProvider;
    final ExecutorScope helperProvider;
    final ExecutorScope resolverProvider;
    final Provider resolverLazy;
    final Provider controllerProvider;
    final Provider gatewayProvider;
    final Provider serviceProvider;
    public final Provider serviceLazy;

    public FeatureComponentB(AppComponent parent, MediaRequest request, DataHolder data) {
        this.parentComponent = parent;
        this.dataHolder = data;

        // The third argument is the branch in initializeContractB: executorProvider uses 0 for a
        // ScopedExecutor, schedulerProvider 3 for the settings value, dispatcherProvider 2 for a
        // combined monitor and contextProvider 1 for ComponentMonitors.
        this.executorProvider = CachingProviders.cached(new SwitchingProvider(parent, self, 0, 2));
        this.selfLazy = CachingProviders.of(self);
        this.schedulerProvider = CachingProviders.cached(new SwitchingProvider(parent, self, 3, 2));
        // Branch 2 resolves schedulerProvider and unboxes it as a Long. Branch 1, behind
        // contextProvider, reads selfLazy and dispatcherProvider, so those fields are assigned
        // before it.
        this.dispatcherProvider = new SwitchingProvider(parent, self, 2, 2);
        this.contextProvider = CachingProviders.cached(
            new SwitchingProvider(parent, self, 1, 2)
        );
        this.requestProvider = CachingProviders.of(request);
        this.requestLazy = ProviderUtils.fromProvider(requestProvider);
        // Branch 4 builds a SqlQueryBuilder from the parent's mediaRepository(). sourceProvider
        // receives it through loaderLazy.
        this.loaderProvider = new SwitchingProvider(parent, self, 4, 2);
        this.loaderLazy = ProviderUtils.fromProvider(loaderProvider);
        this.sourceProvider = new MediaIdQuery(
            executorProvider,
            contextProvider,
            requestLazy,
            loaderLazy
        );
        // Branch 5 builds a ComponentScheduler. Its adapted form, cacheLazy, goes to
        // storeProvider, interactorProvider, controllerProvider and gatewayProvider.
        this.cacheProvider = new SwitchingProvider(parent, self, 5, 2);
        this.cacheLazy = ProviderUtils.fromProvider(cacheProvider);
        this.storeProvider = new TaskBatchSubmitter(
            executorProvider,
            contextProvider,
            sourceProvider,
            parent.batchSubmitProducer,
            cacheLazy
        );
        this.repoProvider = new MediaDeleteTask(
            executorProvider,
            contextProvider,
            storeProvider,
            parent.removalStoreProducer,
            parent.deleteSettingsProducer
        );
        this.useCaseProvider = new MediaIdListTask(
            executorProvider,
            contextProvider,
            storeProvider,
            parent.mediaCountProducer,
            repoProvider
        );
        this.presenterProvider = new MediaRefreshTask(
            executorProvider,
            contextProvider,
            useCaseProvider,
            parent.clientSnapshotProducer
        );
        this.interactorProvider = new MediaBatchTask(
            executorProvider,
            contextProvider,
            repoProvider,
            storeProvider,
            parent.batchSettingsProducer,
            cacheLazy
        );
        // No task takes helperProvider directly. Branch 6, behind resolverProvider, resolves it to
        // get the SqlQueryBuilder it passes to ContentAccessor, so it must be assigned before
        // resolverProvider is first resolved.
        this.helperProvider = new SwitchingProvider(parent, self, 7, 2);
        this.resolverProvider = new SwitchingProvider(parent, self, 6, 2);
        this.resolverLazy = ProviderUtils.fromProvider(resolverProvider);
        this.controllerProvider = new FileFallbackTask(
            executorProvider,
            contextProvider,
            repoProvider,
            interactorProvider,
            resolverLazy,
            cacheLazy
        );
        this.gatewayProvider = new FileSubmitTask(
            executorProvider,
            contextProvider,
            controllerProvider,
            cacheLazy
        );
        // serviceProvider takes repo, useCase, presenter and gateway producers. Through those it
        // depends on every other task producer here, so it is built last.
        this.serviceProvider = new MediaTransformTask(
            executorProvider,
            contextProvider,
            repoProvider,
            useCaseProvider,
            presenterProvider,
            gatewayProvider
        );
        this.serviceLazy = ProviderUtils.entryPoint(serviceProvider, self);
    }

    final ComponentSettings getSettings() {
        return ((SettingsHolder) dataHolder).settings;
    }

    final Options getOptions() {
        return PhotosGoModule.requireOptions(dataHolder);
    }

    @Override
    public final void setEnabled(boolean z) {
        // Toggles in reverse creation order and includes the adapted providers requestLazy,
        // loaderLazy, cacheLazy and resolverLazy. The raw SwitchingProviders and serviceLazy are
        // not toggled.
        ProviderUtils.setEnabled(serviceProvider, z);
        ProviderUtils.setEnabled(gatewayProvider, z);
        ProviderUtils.setEnabled(controllerProvider, z);
        ProviderUtils.setEnabled(resolverLazy, z);
        ProviderUtils.setEnabled(interactorProvider, z);
        ProviderUtils.setEnabled(presenterProvider, z);
        ProviderUtils.setEnabled(useCaseProvider, z);
        ProviderUtils.setEnabled(repoProvider, z);
        ProviderUtils.setEnabled(storeProvider, z);
        ProviderUtils.setEnabled(cacheLazy, z);
        ProviderUtils.setEnabled(sourceProvider, z);
        ProviderUtils.setEnabled(loaderLazy, z);
        ProviderUtils.setEnabled(requestLazy, z);
    }
}
