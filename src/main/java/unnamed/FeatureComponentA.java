/*
 * Builds a graph of producer objects once, in the constructor, with ClientSnapshotProducer at the
 * top and facadeProvider as the public entry point over it. Eleven producers draw on shared
 * producers from the parent AppComponent. Four SwitchingProviders plus selfLazy supply the
 * executor, a settings value and monitor objects. Every producer takes executorProvider and
 * activityProvider as its first two arguments. Fields are assigned in dependency order, and
 * setEnabled switches the eleven producers in the reverse of that order.
 */
package unnamed;

public final class FeatureComponentA implements ComponentLifecycle {
    /**
     * This is set before the constructor body runs, so the SwitchingProviders below can be handed
     * this component. They read its fields and getters only when get() is called.
     */
    private final FeatureComponentA self = this;
    private final AppComponent parentComponent;
    private final DataHolder dataHolder;
    final ExecutorScope executorProvider;
    final ExecutorScope selfLazy;
    final ExecutorScope contextProvider;
    final ExecutorScope handleProvider;
    final ExecutorScope activityProvider;
    final Provider cameraProvider;
    final Provider galleryProvider;
    final Provider pickerProvider;
    final Provider sessionProvider;
    final Provider clusterProvider;
    final Provider viewModelProvider;
    final Provider cacheProvider;
    final Provider storeProvider;
    final Provider loaderProvider;
    final Provider repositoryProvider;
    final Provider presenterProvider;
    public final Provider facadeProvider;

    public FeatureComponentA(AppComponent parent, DataHolder data) {
        this.parentComponent = parent;
        this.dataHolder = data;

        // All four SwitchingProviders use providerId 0, so get() sends them to
        // initializeContractA. The third argument picks the branch: 0 gives a ScopedExecutor, 3
        // the settings value, 2 a combined monitor and 1 a ComponentMonitors object.
        this.executorProvider = CachingProviders.cached(new SwitchingProvider(parent, self, 0, 0));
        this.selfLazy = CachingProviders.of(self);
        this.contextProvider = CachingProviders.cached(new SwitchingProvider(parent, self, 3, 0));
        // handleProvider is the only helper not wrapped by CachingProviders.cached. Its branch
        // resolves contextProvider and unboxes the result as a Long, so contextProvider must be
        // assigned first.
        this.handleProvider = new SwitchingProvider(parent, self, 2, 0);
        // Branch 1 reads selfLazy and handleProvider from this component at get() time, which is
        // why both are assigned above it.
        this.activityProvider = CachingProviders.cached(new SwitchingProvider(parent, self, 1, 0));

        this.cameraProvider = new ItemCountProducer(
            executorProvider,
            activityProvider,
            parent.mediaCountProducer
        );
        this.galleryProvider = new ItemSizeProducer(
            executorProvider,
            activityProvider,
            parent.mediaCountProducer
        );
        this.pickerProvider = new TrashBucketProducer(
            executorProvider,
            activityProvider,
            parent.trashProducer,
            parent.trashSizeProducer
        );
        this.sessionProvider = new SyncEligibilityProducer(
            executorProvider,
            activityProvider,
            parent.syncStateProducer,
            parent.syncSettingsProducer,
            parent.syncAccountProducer
        );
        this.clusterProvider = new FilterCountProducer(
            executorProvider,
            activityProvider,
            parent.filterProducer,
            parent.filterSettingsProducer
        );
        // viewModelProvider takes the five producers above as inputs. presenterProvider later
        // takes it together with repositoryProvider, which in turn takes cacheProvider,
        // storeProvider and loaderProvider.
        this.viewModelProvider = new ClientSnapshotStatsBuilder(
            executorProvider,
            activityProvider,
            cameraProvider,
            galleryProvider,
            pickerProvider,
            sessionProvider,
            clusterProvider,
            parent.snapshotStatsProducer,
            parent.trashSizeProducer,
            parent.syncSettingsProducer,
            parent.syncAccountProducer,
            parent.filterSettingsProducer,
            parent.flagProducer
        );
        this.cacheProvider = new GooglePhotosInstallCheck(
            executorProvider,
            activityProvider,
            parent.packageInfoProducer
        );
        this.storeProvider = new MediaStoreStatsFetcher(
            executorProvider,
            activityProvider,
            parent.mediaStoreProducer,
            parent.mediaVolumeProducer
        );
        this.loaderProvider = new FreeableBytesFetcher(
            executorProvider,
            activityProvider,
            parent.removalStoreProducer,
            parent.freeableBytesProducer
        );
        this.repositoryProvider = new ClientSnapshotBuilder(
            executorProvider,
            activityProvider,
            cacheProvider,
            storeProvider,
            loaderProvider,
            parent.snapshotSourceProducer,
            parent.flagProducer
        );
        this.presenterProvider = new ClientSnapshotProducer(
            executorProvider,
            activityProvider,
            parent.packageInfoProducer,
            viewModelProvider,
            repositoryProvider,
            parent.snapshotClock,
            parent.snapshotLoggerProducer,
            parent.snapshotListenersProducer
        );
        // setEnabled never toggles facadeProvider.
        this.facadeProvider = ProviderUtils.entryPoint(presenterProvider, self);
    }

    final ComponentSettings getSettings() {
        // Throws ClassCastException if the DataHolder passed to the constructor is not a
        // SettingsHolder.
        return ((SettingsHolder) dataHolder).settings;
    }

    final Options getOptions() {
        return PhotosGoModule.requireOptions(dataHolder);
    }

    @Override
    public final void setEnabled(boolean z) {
        // Runs from presenterProvider down to cameraProvider, the exact reverse of construction,
        // so each producer is switched before the ones it consumes. The SwitchingProviders and
        // facadeProvider are left as they are.
        ProviderUtils.setEnabled(presenterProvider, z);
        ProviderUtils.setEnabled(repositoryProvider, z);
        ProviderUtils.setEnabled(loaderProvider, z);
        ProviderUtils.setEnabled(storeProvider, z);
        ProviderUtils.setEnabled(cacheProvider, z);
        ProviderUtils.setEnabled(viewModelProvider, z);
        ProviderUtils.setEnabled(clusterProvider, z);
        ProviderUtils.setEnabled(sessionProvider, z);
        ProviderUtils.setEnabled(pickerProvider, z);
        ProviderUtils.setEnabled(galleryProvider, z);
        ProviderUtils.setEnabled(cameraProvider, z);
    }
}
