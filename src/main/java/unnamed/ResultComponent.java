/*
 * Builds the clustering result graph for one BlobSet, with scoped helpers from ProviderFactory
 * kind 2. ClusterSourceProducer combines the pending scope, the blob set and a cluster key taken
 * from the client snapshot. ClusteringProducer pairs that source with the app's cluster manager
 * producer. Label, merge and sort stages then branch off, and ClusterSelectProducer and
 * ClusterResultProducer take them back in. getResults goes through facade, which wraps that final
 * producer. setEnabled toggles the nodes from the result end back to the inputs.
 */
package unnamed;

public final class ResultComponent implements Toggleable, HostedComponent {
    private final ResultComponent owner;
    public final AppComponent appComponent;
    private final ServiceBinding host;

    final ExecutorScope executor;
    final ExecutorScope lifecycleBinder;
    final ExecutorScope sessionCache;
    final ExecutorScope tracker;
    final ExecutorScope dispatcher;

    final ExecutorScope pendingProvider;
    final Provider pendingJoin;
    final ExecutorScope sourceProvider;
    final Provider sourceJoin;
    final Provider clusterKeyer;
    final Provider clusterProvider;
    final Provider clusterer;
    final Provider labeler;
    final Provider merger;
    final Provider sorter;
    final Provider selector;
    final Provider pipeline;
    final Provider facade;

    public ResultComponent(AppComponent appComponent, BlobSet blobSet, ServiceBinding host) {
        this.owner = this;
        this.appComponent = appComponent;
        this.host = host;
        // Kind 2 index 0: a SchedulerExecutor that every node takes first.
        this.executor = CachingProviders.cached(new ProviderFactory(appComponent, this, 0, 2));
        this.lifecycleBinder = CachingProviders.of(this);
        // Index 3 is the host settings value, despite the field name. settingsValue() returns it,
        // and the index 2 factory unboxes it as a Long.
        this.sessionCache = CachingProviders.cached(new ProviderFactory(appComponent, this, 3, 2));
        // Index 2 builds an ItemSet of default and scheduled entries on each get(), since nothing
        // caches it. monitorEntries() returns this scope.
        this.tracker = new ProviderFactory(appComponent, this, 2, 2);
        this.dispatcher = CachingProviders.cached(new ProviderFactory(appComponent, this, 1, 2));
        // Kind 2 index 4 returns a ScopedService over the app's lifecycle host and scheduled
        // executor.
        this.pendingProvider = new ProviderFactory(appComponent, this, 4, 2);
        this.pendingJoin = ProviderUtils.fromScope(this.pendingProvider);
        // The given BlobSet becomes a fixed scope, read through sourceJoin by the source producer.
        this.sourceProvider = CachingProviders.of(blobSet);
        this.sourceJoin = ProviderUtils.fromScope(this.sourceProvider);
        this.clusterKeyer = new ClusterKeyProducer(this.executor, this.dispatcher, appComponent.clientSnapshotProducer);
        this.clusterProvider = new ClusterSourceProducer(this.executor, this.dispatcher, this.pendingJoin, this.sourceJoin, this.clusterKeyer);
        this.clusterer = new ClusteringProducer(this.executor, this.dispatcher, this.clusterProvider, appComponent.clusterManagerProducer);
        this.labeler = new ClusterLabelProducer(this.executor, this.dispatcher, this.clusterProvider);
        this.merger = new ClusterMergeProducer(this.executor, this.dispatcher, this.clusterer, appComponent.clientSnapshotProducer, this.labeler);
        this.sorter = new ClusterSortProducer(this.executor, this.dispatcher, this.clusterer, appComponent.faceStoreProducer, this.labeler);
        this.selector = new ClusterSelectProducer(this.executor, this.dispatcher, this.clusterer, appComponent.clientSnapshotProducer, this.merger, this.sorter);
        this.pipeline = new ClusterResultProducer(this.executor, this.dispatcher, this.clusterer, this.selector, appComponent.clusterSettingsProducer, appComponent.clusterLoggerProducer);
        this.facade = ProviderUtils.entryPoint(this.pipeline, this);
    }

    /**
     * Delegates to facade.produce(), which is the entry point wrapped around pipeline with this
     * component.
     */
    public final ListenableFuture getResults() {
        return this.facade.produce();
    }

    @Override
    public final HostSettings getSettings() {
        return ((ServiceEndpoint) this.host).key;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // The order is the reverse of construction, from pipeline back to pendingJoin. The scopes
        // and facade are not toggled.
        ProviderUtils.setEnabled(this.pipeline, enabled);
        ProviderUtils.setEnabled(this.selector, enabled);
        ProviderUtils.setEnabled(this.sorter, enabled);
        ProviderUtils.setEnabled(this.merger, enabled);
        ProviderUtils.setEnabled(this.labeler, enabled);
        ProviderUtils.setEnabled(this.clusterer, enabled);
        ProviderUtils.setEnabled(this.clusterProvider, enabled);
        ProviderUtils.setEnabled(this.clusterKeyer, enabled);
        ProviderUtils.setEnabled(this.sourceJoin, enabled);
        ProviderUtils.setEnabled(this.pendingJoin, enabled);
    }

    @Override
    public final HostScheduler getScheduler() {
        return HostSchedulers.forHost(this.host);
    }

    @Override
    public final ExecutorScope lifecycleBinder() {
        return this.lifecycleBinder;
    }

    @Override
    public final ExecutorScope monitorEntries() {
        return this.tracker;
    }

    @Override
    public final ExecutorScope settingsValue() {
        return this.sessionCache;
    }
}
