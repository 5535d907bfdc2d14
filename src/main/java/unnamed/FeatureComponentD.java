/*
 * Builds a linear chain of seventeen nodes around the JobRequest passed in, with observerProvider
 * as the entry point over the last one. Each node after the first receives the node built just
 * before it, so the final EmptyResultNode reaches every earlier stage. Apart from that last node,
 * they come in eight pairs: a node followed by a subgraph node that wraps it. Every subgraph node
 * also takes the parent's flagProducer and timingProducer. Five SwitchingProviders with providerId
 * 4 supply the executor, a settings value, monitors and a scheduler. setEnabled toggles nineteen
 * providers in reverse creation order.
 */
package unnamed;

public final class FeatureComponentD implements ComponentLifecycle, FeatureScope {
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

        // Branches in initializeContractD by third argument: executorProvider 0 (ScopedExecutor),
        // schedulerProvider 3 (settings value), contextProvider 2 (combined monitor), contextLazy
        // 1 (ComponentMonitors) and cacheProvider 4 (default branch, a ComponentScheduler).
        this.executorProvider = CachingProviders.cached(new SwitchingProvider(ctx, self, 0, 4));

        this.selfLazy = CachingProviders.of(self);

        this.schedulerProvider = CachingProviders.cached(new SwitchingProvider(ctx, self, 3, 4));

        // contextLazy's branch reaches this field through monitorProvider(). This field's own
        // branch resolves schedulerProvider through settingsProvider() and unboxes it as a Long,
        // so schedulerProvider must be assigned and yield a Long by then.
        this.contextProvider = new SwitchingProvider(ctx, self, 2, 4);

        this.contextLazy = CachingProviders.cached(new SwitchingProvider(ctx, self, 1, 4));

        // sourceProvider, the adapted JobRequest, goes to every node except the final
        // EmptyResultNode.
        this.sourceLazy = CachingProviders.of(job);
        this.sourceProvider = ProviderUtils.fromProvider(sourceLazy);

        // cacheLazy, the adapted scheduler, also goes to every node except EmptyResultNode, where
        // the other nodes place it: directly after the previous link, or after the wrapped node's
        // own producers.
        this.cacheProvider = new SwitchingProvider(ctx, self, 4, 4);
        this.cacheLazy = ProviderUtils.fromProvider(cacheProvider);

        // Head of the chain and the only node that takes no earlier node.
        this.fetcherProvider = new TimedLandmarkNode(
            executorProvider,
            contextLazy,
            sourceProvider,
            ctx.landmarkProducer,
            ctx.landmarkExecutorProducer,
            ctx.bitmapProducer,
            cacheLazy
        );
        // First subgraph node. It takes the node it wraps as its fourth argument, the position
        // every subgraph node except FaceClusteringSubgraphNode uses, and ends with cacheLazy,
        // flagProducer and timingProducer.
        this.fetcherChain = new ThumbnailSubgraphNode(
            executorProvider,
            contextLazy,
            sourceProvider,
            fetcherProvider,
            ctx.thumbnailProducer,
            cacheLazy,
            ctx.flagProducer,
            ctx.timingProducer
        );
        // Each node that follows a subgraph node takes it as its second-to-last argument, just
        // before cacheLazy; here that is fetcherChain.
        this.mapperProvider = new TimedPoseNode(
            executorProvider,
            contextLazy,
            sourceProvider,
            ctx.poseProducer,
            ctx.poseSettingsProducer,
            ctx.poseModelProducer,
            fetcherChain,
            cacheLazy
        );
        this.mapperChain = new ImageLabelingSubgraphNode(
            executorProvider,
            contextLazy,
            sourceProvider,
            mapperProvider,
            ctx.labelingClientProducer,
            ctx.labelingTrackerProducer,
            cacheLazy,
            ctx.flagProducer,
            ctx.timingProducer
        );
        // The parent's urlCounterProducer goes to this node and also to pagerProvider,
        // loaderProvider and holderProvider.
        this.binderProvider = new TimedDetectionNode(
            executorProvider,
            contextLazy,
            sourceProvider,
            ctx.urlCounterProducer,
            ctx.detectionProducer,
            ctx.detectionSettingsProducer,
            mapperChain,
            cacheLazy
        );
        this.binderChain = new FaceDetectionSubgraphNode(
            executorProvider,
            contextLazy,
            sourceProvider,
            binderProvider,
            ctx.faceDetectionProducer,
            ctx.faceDetectionSettingsProducer,
            cacheLazy,
            ctx.flagProducer,
            ctx.timingProducer
        );
        // The parent's faceStoreProducer goes to this node and also to pagerProvider and
        // loaderProvider.
        this.builderProvider = new DetectionBatchJob(
            executorProvider,
            contextLazy,
            sourceProvider,
            ctx.serializationProducer,
            ctx.faceStoreProducer,
            binderChain,
            cacheLazy
        );
        this.builderChain = new FaceBlurDetectionSubgraphNode(
            executorProvider,
            contextLazy,
            sourceProvider,
            builderProvider,
            ctx.blurProducer,
            cacheLazy,
            ctx.flagProducer,
            ctx.timingProducer
        );
        this.pagerProvider = new TimedEmbeddingNode(
            executorProvider,
            contextLazy,
            sourceProvider,
            ctx.urlCounterProducer,
            ctx.embeddingProducer,
            ctx.faceStoreProducer,
            builderChain,
            cacheLazy
        );
        this.pagerChain = new FaceEmbeddingSubgraphNode(
            executorProvider,
            contextLazy,
            sourceProvider,
            pagerProvider,
            ctx.faceEmbeddingProducer,
            ctx.faceEmbeddingSettingsProducer,
            cacheLazy,
            ctx.flagProducer,
            ctx.timingProducer
        );
        // Takes pagerChain as its second-to-last argument, so loaderChain below wraps a node that
        // already depends on every stage from fetcherProvider up.
        this.loaderProvider = new EmbeddingBatchJob(
            executorProvider,
            contextLazy,
            sourceProvider,
            ctx.urlCounterProducer,
            ctx.typedBatchProducer,
            ctx.faceStoreProducer,
            pagerChain,
            cacheLazy
        );
        // Arguments are positional, and this chain takes them in a different order from the other
        // chains. loaderProvider comes third, flagProducer comes before cacheLazy, and
        // sourceProvider is eighth.
        this.loaderChain = new FaceClusteringSubgraphNode(
            executorProvider,
            contextLazy,
            loaderProvider,
            ctx.clusteringScope,
            ctx.clusteringProducer,
            ctx.flagProducer,
            cacheLazy,
            sourceProvider,
            ctx.timingProducer
        );
        // The only node in this chain fed from clientSnapshotProducer, which the parent also
        // supplies to FeatureComponentB and FeatureComponentC.
        this.holderProvider = new ConditionalDetectionNode(
            executorProvider,
            contextLazy,
            sourceProvider,
            ctx.urlCounterProducer,
            ctx.conditionalDetectionProducer,
            ctx.clientSnapshotProducer,
            loaderChain,
            cacheLazy
        );
        // Wraps holderProvider in the usual fourth position, after sourceProvider.
        this.holderChain = new FaceThumbnailingSubgraphNode(
            executorProvider,
            contextLazy,
            sourceProvider,
            holderProvider,
            ctx.thumbnailingHandlersProducer,
            cacheLazy,
            ctx.flagProducer,
            ctx.timingProducer
        );
        // Takes holderChain just before cacheLazy, continuing the chain past the thumbnailing
        // subgraph.
        this.dispatcherProvider = new ThumbnailBatchJob(
            executorProvider,
            contextLazy,
            sourceProvider,
            ctx.thumbnailBatchProducer,
            ctx.thumbnailBatchSettingsProducer,
            holderChain,
            cacheLazy
        );
        // Last subgraph node. Its output goes only to EmptyResultNode.
        this.dispatcherChain = new BlurDetectionSubgraphNode(
            executorProvider,
            contextLazy,
            sourceProvider,
            dispatcherProvider,
            ctx.blurDetectionProducer,
            cacheLazy,
            ctx.flagProducer,
            ctx.timingProducer
        );
        // observerChain holds the EmptyResultNode, the last stage. observerProvider below is
        // the entry point built from it.
        this.observerChain = new EmptyResultNode(
            executorProvider,
            contextLazy,
            dispatcherChain
        );
        // observerProvider is public and setEnabled never toggles it; callers reach the whole
        // chain through it.
        this.observerProvider = ProviderUtils.entryPoint(observerChain, self);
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
        // Each subgraph node is switched before the node it wraps, in exact reverse creation
        // order, ending with cacheLazy and sourceProvider. The SwitchingProviders and
        // observerProvider are left alone.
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
        return parentComponent;
    }
}
