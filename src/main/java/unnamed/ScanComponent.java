/*
 * Chains the per-job analysis nodes, covering landmarks, thumbnails, pose, image labeling,
 * detection, face detection, blur, embeddings, clustering and thumbnailing. Most nodes take the
 * executor, the dispatcher, the Job source, the pending scope and the node built just before them,
 * so dependencies run from TimedLandmarkNode in sourceJoin to BlurDetectionSubgraphNode in
 * exporter. EmptyResultNode caps the chain and is what facade wraps. Scoped helpers come from
 * ProviderFactory kind 3, which reads this component back through the HostedComponent accessors.
 * setEnabled toggles the nodes in reverse order.
 */
package unnamed;

public final class ScanComponent implements Toggleable, HostedComponent {
    private final ScanComponent owner;
    private final AppComponent appComponent;
    private final ServiceBinding host;

    final ExecutorScope executor;
    final ExecutorScope lifecycleBinder;
    final ExecutorScope sessionCache;
    final ExecutorScope tracker;
    final ExecutorScope dispatcher;
    final ExecutorScope sourceHolder;
    final Provider sourceProvider;
    final ExecutorScope pendingProvider;
    final Provider pendingJoin;
    final Provider sourceJoin;
    final Provider cropper;
    final Provider scaler;
    final Provider rotator;
    final Provider collector;
    final Provider aligner;
    final Provider detector;
    final Provider resizer;
    final Provider analyzer;
    final Provider extractor;
    final Provider embedder;
    final Provider matcher;
    final Provider grouper;
    final Provider ranker;
    final Provider indexer;
    final Provider exporter;
    final Provider reporter;

    public final Provider facade;

    public ScanComponent(AppComponent appComponent, Job job, ServiceBinding host) {
        this.owner = this;
        this.appComponent = appComponent;
        this.host = host;
        // Kind 3 index 0: the SchedulerExecutor that every node takes first.
        this.executor = CachingProviders.cached(new ProviderFactory(appComponent, this, 0, 3));
        this.lifecycleBinder = CachingProviders.of(this);
        // Index 3 is the host settings value. settingsValue() hands it to the index 2 and index 4
        // factories, which unbox it as a Long.
        this.sessionCache = CachingProviders.cached(new ProviderFactory(appComponent, this, 3, 3));
        // Index 2 yields an ItemSet of a default entry and a scheduled entry. Because no cache
        // wraps it, each get() builds a new set.
        this.tracker = new ProviderFactory(appComponent, this, 2, 3);
        // Index 1 builds monitors from lifecycleBinder() and monitorEntries(), so both fields are
        // set above.
        this.dispatcher = CachingProviders.cached(new ProviderFactory(appComponent, this, 1, 3));
        this.sourceHolder = CachingProviders.of(job);
        this.sourceProvider = ProviderUtils.fromScope(this.sourceHolder);
        // Kind 3 index 4 yields a TaskClassTrackingExecutor over the app executor. pendingJoin
        // exposes it to every node except the terminal one.
        this.pendingProvider = new ProviderFactory(appComponent, this, 4, 3);
        this.pendingJoin = ProviderUtils.fromScope(this.pendingProvider);
        // First stage: the Job with landmark, landmark executor and bitmap producers. Later stages
        // depend on it through cropper.
        this.sourceJoin = new TimedLandmarkNode(this.executor, this.dispatcher, this.sourceProvider, appComponent.landmarkProducer, appComponent.landmarkExecutorProducer, appComponent.bitmapProducer, this.pendingJoin);
        // Each SubgraphNode takes the flag and timing producers, while the Timed, batch and
        // conditional nodes do not.
        this.cropper = new ThumbnailSubgraphNode(this.executor, this.dispatcher, this.sourceProvider, this.sourceJoin, appComponent.thumbnailProducer, this.pendingJoin, appComponent.flagProducer, appComponent.timingProducer);
        this.scaler = new TimedPoseNode(this.executor, this.dispatcher, this.sourceProvider, appComponent.poseProducer, appComponent.poseSettingsProducer, appComponent.poseModelProducer, this.cropper, this.pendingJoin);
        this.rotator = new ImageLabelingSubgraphNode(this.executor, this.dispatcher, this.sourceProvider, this.scaler, appComponent.labelingClientProducer, appComponent.labelingTrackerProducer, this.pendingJoin, appComponent.flagProducer, appComponent.timingProducer);
        // This node, the embedding node, the embedding batch and the conditional detection node
        // also take the app's URL counter producer.
        this.collector = new TimedDetectionNode(this.executor, this.dispatcher, this.sourceProvider, appComponent.urlCounterProducer, appComponent.detectionProducer, appComponent.detectionSettingsProducer, this.rotator, this.pendingJoin);
        this.aligner = new FaceDetectionSubgraphNode(this.executor, this.dispatcher, this.sourceProvider, this.collector, appComponent.faceDetectionProducer, appComponent.faceDetectionSettingsProducer, this.pendingJoin, appComponent.flagProducer, appComponent.timingProducer);
        // detector, analyzer and embedder are the three nodes that receive the face store
        // producer.
        this.detector = new DetectionBatchJob(this.executor, this.dispatcher, this.sourceProvider, appComponent.serializationProducer, appComponent.faceStoreProducer, this.aligner, this.pendingJoin);
        this.resizer = new FaceBlurDetectionSubgraphNode(this.executor, this.dispatcher, this.sourceProvider, this.detector, appComponent.blurProducer, this.pendingJoin, appComponent.flagProducer, appComponent.timingProducer);
        this.analyzer = new TimedEmbeddingNode(this.executor, this.dispatcher, this.sourceProvider, appComponent.urlCounterProducer, appComponent.embeddingProducer, appComponent.faceStoreProducer, this.resizer, this.pendingJoin);
        this.extractor = new FaceEmbeddingSubgraphNode(this.executor, this.dispatcher, this.sourceProvider, this.analyzer, appComponent.faceEmbeddingProducer, appComponent.faceEmbeddingSettingsProducer, this.pendingJoin, appComponent.flagProducer, appComponent.timingProducer);
        this.embedder = new EmbeddingBatchJob(this.executor, this.dispatcher, this.sourceProvider, appComponent.urlCounterProducer, appComponent.typedBatchProducer, appComponent.faceStoreProducer, this.extractor, this.pendingJoin);
        // Unlike its neighbours, this node takes the Job source after pendingJoin, and it also
        // takes the app's clusteringScope.
        this.matcher = new FaceClusteringSubgraphNode(this.executor, this.dispatcher, this.embedder, appComponent.clusteringScope, appComponent.clusteringProducer, appComponent.flagProducer, this.pendingJoin, this.sourceProvider, appComponent.timingProducer);
        this.grouper = new ConditionalDetectionNode(this.executor, this.dispatcher, this.sourceProvider, appComponent.urlCounterProducer, appComponent.conditionalDetectionProducer, appComponent.clientSnapshotProducer, this.matcher, this.pendingJoin);
        this.ranker = new FaceThumbnailingSubgraphNode(this.executor, this.dispatcher, this.sourceProvider, this.grouper, appComponent.thumbnailingHandlersProducer, this.pendingJoin, appComponent.flagProducer, appComponent.timingProducer);
        this.indexer = new ThumbnailBatchJob(this.executor, this.dispatcher, this.sourceProvider, appComponent.thumbnailBatchProducer, appComponent.thumbnailBatchSettingsProducer, this.ranker, this.pendingJoin);
        this.exporter = new BlurDetectionSubgraphNode(this.executor, this.dispatcher, this.sourceProvider, this.indexer, appComponent.blurDetectionProducer, this.pendingJoin, appComponent.flagProducer, appComponent.timingProducer);
        // The terminal node takes only the two scopes and the blur detection node, and it is what
        // facade wraps.
        this.reporter = new EmptyResultNode(this.executor, this.dispatcher, this.exporter);
        this.facade = ProviderUtils.entryPoint(this.reporter, this);
    }

    @Override
    public final HostSettings getSettings() {
        return ((ServiceEndpoint) this.host).key;
    }

    @Override
    public final HostScheduler getScheduler() {
        return HostSchedulers.forHost(this.host);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // Runs from reporter back to sourceProvider, the reverse of construction. facade and the
        // ExecutorScope fields are not toggled.
        ProviderUtils.setEnabled(this.reporter, enabled);
        ProviderUtils.setEnabled(this.exporter, enabled);
        ProviderUtils.setEnabled(this.indexer, enabled);
        ProviderUtils.setEnabled(this.ranker, enabled);
        ProviderUtils.setEnabled(this.grouper, enabled);
        ProviderUtils.setEnabled(this.matcher, enabled);
        ProviderUtils.setEnabled(this.embedder, enabled);
        ProviderUtils.setEnabled(this.extractor, enabled);
        ProviderUtils.setEnabled(this.analyzer, enabled);
        ProviderUtils.setEnabled(this.resizer, enabled);
        ProviderUtils.setEnabled(this.detector, enabled);
        ProviderUtils.setEnabled(this.aligner, enabled);
        ProviderUtils.setEnabled(this.collector, enabled);
        ProviderUtils.setEnabled(this.rotator, enabled);
        ProviderUtils.setEnabled(this.scaler, enabled);
        ProviderUtils.setEnabled(this.cropper, enabled);
        ProviderUtils.setEnabled(this.sourceJoin, enabled);
        ProviderUtils.setEnabled(this.pendingJoin, enabled);
        ProviderUtils.setEnabled(this.sourceProvider, enabled);
    }

    @Override
    public final ExecutorScope lifecycleBinder() {
        return this.lifecycleBinder;
    }

    /**
     * Returns the index 2 scope, which the index 1 factory pairs with lifecycleBinder().
     */
    @Override
    public final ExecutorScope monitorEntries() {
        return this.tracker;
    }

    @Override
    public final ExecutorScope settingsValue() {
        return this.sessionCache;
    }
}
