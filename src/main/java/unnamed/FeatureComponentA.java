package unnamed;

/**
 * Per-request component wired through SwitchingProvider with providerId 0 and this component as
 * context. The fields are blank finals read by simple name, so the compiler rejects any reordering
 * that reads one before it is assigned.
 */
public final class FeatureComponentA implements ComponentLifecycle {
    /**
     * The field initializer runs before the constructor body, so self already refers to this when
     * it is passed to the providers.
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

        // Cases used: 0 is the executor, 3 the settings value, 2 the uncached combined monitor
        // (new per get), and 1 the monitors built on handleProvider. Case 1 reads handleProvider
        // only at get(), so creating it before that field is assigned is allowed.
        this.executorProvider = CachingProviders.cached(new SwitchingProvider(parent, self, 0, 0));
        this.selfLazy = CachingProviders.of(self);
        this.contextProvider = CachingProviders.cached(new SwitchingProvider(parent, self, 3, 0));
        this.handleProvider = new SwitchingProvider(parent, self, 2, 0);
        this.activityProvider = CachingProviders.cached(new SwitchingProvider(parent, self, 1, 0));

        this.cameraProvider = new CameraProducer(
            executorProvider,
            activityProvider,
            parent.mediaListProducer
        );
        this.galleryProvider = new GalleryProducer(
            executorProvider,
            activityProvider,
            parent.mediaListProducer
        );
        this.pickerProvider = new PickerProducer(
            executorProvider,
            activityProvider,
            parent.pickerConfigProducer,
            parent.pickerStateProducer
        );
        this.sessionProvider = new SessionProducer(
            executorProvider,
            activityProvider,
            parent.sessionConfigProducer,
            parent.sessionStateProducer,
            parent.sessionFlagsProducer
        );
        this.clusterProvider = new ClusterProducer(
            executorProvider,
            activityProvider,
            parent.clusterConfigProducer,
            parent.clusterStateProducer
        );
        this.viewModelProvider = new ViewModelProducer(
            executorProvider,
            activityProvider,
            cameraProvider,
            galleryProvider,
            pickerProvider,
            sessionProvider,
            clusterProvider,
            parent.viewConfigProducer,
            parent.pickerStateProducer,
            parent.sessionStateProducer,
            parent.sessionFlagsProducer,
            parent.clusterStateProducer,
            parent.sharedFlagsProducer
        );
        this.cacheProvider = new CacheProducer(
            executorProvider,
            activityProvider,
            parent.cacheConfigProducer
        );
        this.storeProvider = new StoreProducer(
            executorProvider,
            activityProvider,
            parent.storeConfigProducer,
            parent.storeStateProducer
        );
        this.loaderProvider = new LoaderProducer(
            executorProvider,
            activityProvider,
            parent.loaderConfigProducer,
            parent.loaderStateProducer
        );
        this.repositoryProvider = new RepositoryProducer(
            executorProvider,
            activityProvider,
            cacheProvider,
            storeProvider,
            loaderProvider,
            parent.repositoryConfigProducer,
            parent.sharedFlagsProducer
        );
        this.presenterProvider = new PresenterProducer(
            executorProvider,
            activityProvider,
            parent.cacheConfigProducer,
            viewModelProvider,
            repositoryProvider,
            parent.presenterConfigProvider,
            parent.presenterStateProducer,
            parent.presenterFlagsProducer
        );
        this.facadeProvider = ProviderUtils.entryPoint(presenterProvider, self);
    }

    /**
     * Throws ClassCastException unless dataHolder is a SettingsHolder.
     */
    final ComponentSettings getSettings() {
        return ((SettingsHolder) dataHolder).settings;
    }

    final Options getOptions() {
        return PhotosGoModule.requireOptions(dataHolder);
    }

    @Override
    public final void setEnabled(boolean z) {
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
