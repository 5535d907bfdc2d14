package unnamed;

/**
 * Component wired through SwitchingProvider with providerId 4. Its producers form one pipeline
 * running fetcher, mapper, binder, builder, pager, loader, holder and dispatcher, then observer.
 * Each stage producer takes the previous chain, and each chain wraps its own producer.
 */
public final class FeatureComponentD implements ComponentLifecycle {
    private final FeatureComponentD self = this;
    private final AppComponent parentComponent;
    private final DataHolder dataHolder;
 
    final ExecutorScope executorProvider;
    final ExecutorScope selfLazy;
    final ExecutorScope schedulerProvider;
    final ExecutorScope contextProvider;
    final ExecutorScope contextLazy;
    final Provider sourceProvider;
    final ExecutorScope sourceLazy;
    final ExecutorScope cacheProvider;
    final Provider cacheLazy;
    final Provider fetcherProvider;
    final Provider fetcherChain;
    final Provider mapperProvider;
    final Provider mapperChain;
    final Provider binderProvider;
    final Provider binderChain;
    final Provider builderProvider;
    final Provider builderChain;
    final Provider pagerProvider;
    final Provider pagerChain;
    final Provider loaderProvider;
    final Provider loaderChain;
    final Provider holderProvider;
    final Provider holderChain;
    final Provider dispatcherProvider;
    final Provider dispatcherChain;
    final Provider observerChain;
    public final Provider observerProvider;

    public FeatureComponentD(AppComponent ctx, JobRequest job, DataHolder holder) {
        this.parentComponent = ctx;
        this.dataHolder = holder;

        // Case 0 is the executor and case 3 the settings value, which cases 2 and 4 read as a
        // non-null Long. Case 2 is the combined monitor and case 1 the monitors over
        // contextProvider; only contextLazy is handed to the producers.
        this.executorProvider = CachingProviders.cached(new SwitchingProvider(ctx, self, 0, 4));

        this.selfLazy = CachingProviders.of(self);

        this.schedulerProvider = CachingProviders.cached(new SwitchingProvider(ctx, self, 3, 4));

        this.contextProvider = new SwitchingProvider(ctx, self, 2, 4);

        this.contextLazy = CachingProviders.cached(new SwitchingProvider(ctx, self, 1, 4));

        // The job is held as given, and sourceProvider is the wrapper every stage receives.
        this.sourceLazy = CachingProviders.of(job);
        this.sourceProvider = ProviderUtils.fromProvider(sourceLazy);

        // Case 4 lands in ContractD's default, so each get() builds a new ComponentScheduler. The
        // stages receive it through cacheLazy.
        this.cacheProvider = new SwitchingProvider(ctx, self, 4, 4);
        this.cacheLazy = ProviderUtils.fromProvider(cacheProvider);

        // Every stage gets the same executorProvider, contextLazy, sourceProvider and cacheLazy.
        // The ctx producers passed alongside differ per stage.
        this.fetcherProvider = new JobFetcherProducer(
            executorProvider,
            contextLazy,
            sourceProvider,
            ctx.jobFetchConfigProducer,
            ctx.jobFetchStateProducer,
            ctx.jobFetchFlagsProducer,
            cacheLazy
        );
        this.fetcherChain = new JobFetcherChain(
            executorProvider,
            contextLazy,
            sourceProvider,
            fetcherProvider,
            ctx.jobFetchChainConfigProducer,
            cacheLazy,
            ctx.sharedFlagsProducer,
            ctx.jobSharedFlagsProducer
        );
        this.mapperProvider = new JobMapperProducer(
            executorProvider,
            contextLazy,
            sourceProvider,
            ctx.jobMapConfigProducer,
            ctx.jobMapStateProducer,
            ctx.jobMapFlagsProducer,
            fetcherChain,
            cacheLazy
        );
        this.mapperChain = new JobMapperChain(
            executorProvider,
            contextLazy,
            sourceProvider,
            mapperProvider,
            ctx.jobMapChainConfigProducer,
            ctx.jobMapChainStateProducer,
            cacheLazy,
            ctx.sharedFlagsProducer,
            ctx.jobSharedFlagsProducer
        );
        this.binderProvider = new JobBinderProducer(
            executorProvider,
            contextLazy,
            sourceProvider,
            ctx.jobSharedStateProducer,
            ctx.jobBindConfigProducer,
            ctx.jobBindStateProducer,
            mapperChain,
            cacheLazy
        );
        this.binderChain = new JobBinderChain(
            executorProvider,
            contextLazy,
            sourceProvider,
            binderProvider,
            ctx.jobBindChainConfigProducer,
            ctx.jobBindChainStateProducer,
            cacheLazy,
            ctx.sharedFlagsProducer,
            ctx.jobSharedFlagsProducer
        );
        this.builderProvider = new JobBuilderProducer(
            executorProvider,
            contextLazy,
            sourceProvider,
            ctx.jobBuildConfigProducer,
            ctx.sharedLabelsProducer,
            binderChain,
            cacheLazy
        );
        this.builderChain = new JobBuilderChain(
            executorProvider,
            contextLazy,
            sourceProvider,
            builderProvider,
            ctx.jobBuildChainConfigProducer,
            cacheLazy,
            ctx.sharedFlagsProducer,
            ctx.jobSharedFlagsProducer
        );
        this.pagerProvider = new JobPagerProducer(
            executorProvider,
            contextLazy,
            sourceProvider,
            ctx.jobSharedStateProducer,
            ctx.jobPageConfigProducer,
            ctx.sharedLabelsProducer,
            builderChain,
            cacheLazy
        );
        this.pagerChain = new JobPagerChain(
            executorProvider,
            contextLazy,
            sourceProvider,
            pagerProvider,
            ctx.jobPageChainConfigProducer,
            ctx.jobPageChainStateProducer,
            cacheLazy,
            ctx.sharedFlagsProducer,
            ctx.jobSharedFlagsProducer
        );
        this.loaderProvider = new JobLoaderProducer(
            executorProvider,
            contextLazy,
            sourceProvider,
            ctx.jobSharedStateProducer,
            ctx.jobLoadConfigProducer,
            ctx.sharedLabelsProducer,
            pagerChain,
            cacheLazy
        );
        // Arguments are positional, and this chain takes them in a different order from the other
        // chains. loaderProvider comes third, sharedFlagsProducer comes before cacheLazy, and
        // sourceProvider is eighth.
        this.loaderChain = new JobLoaderChain(
            executorProvider,
            contextLazy,
            loaderProvider,
            ctx.jobLoadChainConfigProvider,
            ctx.jobLoadChainStateProducer,
            ctx.sharedFlagsProducer,
            cacheLazy,
            sourceProvider,
            ctx.jobSharedFlagsProducer
        );
        this.holderProvider = new JobHolderProducer(
            executorProvider,
            contextLazy,
            sourceProvider,
            ctx.jobSharedStateProducer,
            ctx.jobHoldConfigProducer,
            ctx.sharedSettingsProducer,
            loaderChain,
            cacheLazy
        );
        this.holderChain = new JobHolderChain(
            executorProvider,
            contextLazy,
            sourceProvider,
            holderProvider,
            ctx.jobHoldChainConfigProducer,
            cacheLazy,
            ctx.sharedFlagsProducer,
            ctx.jobSharedFlagsProducer
        );
        this.dispatcherProvider = new JobDispatcherProducer(
            executorProvider,
            contextLazy,
            sourceProvider,
            ctx.jobDispatchConfigProducer,
            ctx.jobDispatchStateProducer,
            holderChain,
            cacheLazy
        );
        this.dispatcherChain = new JobDispatcherChain(
            executorProvider,
            contextLazy,
            sourceProvider,
            dispatcherProvider,
            ctx.jobDispatchChainConfigProducer,
            cacheLazy,
            ctx.sharedFlagsProducer,
            ctx.jobSharedFlagsProducer
        );
        // observerChain holds the JobObserverProducer, the last stage. observerProvider below is
        // the entry point built from it.
        this.observerChain = new JobObserverProducer(
            executorProvider,
            contextLazy,
            dispatcherChain
        );
        this.observerProvider = ProviderUtils.entryPoint(observerChain, self);
    }

    final ComponentSettings getSettings() {
        // Throws ClassCastException unless dataHolder is a SettingsHolder.
        return ((SettingsHolder) dataHolder).settings;
    }

    final Options getOptions() {
        return PhotosGoModule.requireOptions(dataHolder);
    }

    @Override
    public final void setEnabled(boolean flag) {
        ProviderUtils.setEnabled(observerChain, flag);
        ProviderUtils.setEnabled(dispatcherChain, flag);
        ProviderUtils.setEnabled(dispatcherProvider, flag);
        ProviderUtils.setEnabled(holderChain, flag);
        ProviderUtils.setEnabled(holderProvider, flag);
        ProviderUtils.setEnabled(loaderChain, flag);
        ProviderUtils.setEnabled(loaderProvider, flag);
        ProviderUtils.setEnabled(pagerChain, flag);
        ProviderUtils.setEnabled(pagerProvider, flag);
        ProviderUtils.setEnabled(builderChain, flag);
        ProviderUtils.setEnabled(builderProvider, flag);
        ProviderUtils.setEnabled(binderChain, flag);
        ProviderUtils.setEnabled(binderProvider, flag);
        ProviderUtils.setEnabled(mapperChain, flag);
        ProviderUtils.setEnabled(mapperProvider, flag);
        ProviderUtils.setEnabled(fetcherChain, flag);
        ProviderUtils.setEnabled(fetcherProvider, flag);
        ProviderUtils.setEnabled(cacheLazy, flag);
        ProviderUtils.setEnabled(sourceProvider, flag);
    }
}
