/*
 * Wires the graph that produces a client snapshot, with scoped helpers from ProviderFactory kind
 * 1. Five count and state producers feed ClientSnapshotStatsBuilder: item count, item size, trash
 * bucket, sync eligibility and filter count. An install check, a media store stats fetcher and a
 * freeable bytes fetcher feed ClientSnapshotBuilder. ClientSnapshotProducer combines the two
 * builders, and facade exposes that combined node. The HostedComponent accessors let the factory
 * reach this component's lifecycle, index 2 and index 3 scopes. setEnabled toggles all eleven
 * nodes, from the top producer down to the leaves.
 */
package unnamed;

public final class FaceComponent implements Toggleable, HostedComponent {
    private final FaceComponent owner;
    private final AppComponent appComponent;
    private final ServiceBinding host;

    final ExecutorScope faceExecutor;
    final ExecutorScope lifecycleBinder;
    final ExecutorScope clusterExecutor;
    final ExecutorScope sessionCache;
    final ExecutorScope dispatcher;

    final Provider initializer;
    final Provider refresher;
    final Provider matcher;
    final Provider grouper;
    final Provider indexer;
    final Provider clusterer;
    final Provider exporter;
    final Provider loader;
    final Provider tagger;
    final Provider reporter;
    final Provider scheduler;

    public final Provider facade;

    public FaceComponent(AppComponent appComponent, ServiceBinding host) {
        this.owner = this;
        this.appComponent = appComponent;
        this.host = host;
        // Kind 1 index 0 returns a SchedulerExecutor on the app's lightweight executor and this
        // host's scheduler, and every node takes it as its first argument.
        this.faceExecutor = CachingProviders.cached(new ProviderFactory(appComponent, this, 0, 1));
        this.lifecycleBinder = CachingProviders.of(this);
        // Index 3 returns the host settings value, despite the field name. settingsValue() hands
        // it to the index 2 factory, which casts it to Long.
        this.clusterExecutor = CachingProviders.cached(new ProviderFactory(appComponent, this, 3, 1));
        // Index 2 builds an ItemSet of default and scheduled entries. Because no cache wraps it,
        // each get() makes a new set, and monitorEntries() returns this scope.
        this.sessionCache = new ProviderFactory(appComponent, this, 2, 1);
        // Index 1 builds monitors from lifecycleBinder() and monitorEntries(), so both fields are
        // set above.
        this.dispatcher = CachingProviders.cached(new ProviderFactory(appComponent, this, 1, 1));
        this.initializer = new ItemCountProducer(this.faceExecutor, this.dispatcher, appComponent.mediaCountProducer);
        this.refresher = new ItemSizeProducer(this.faceExecutor, this.dispatcher, appComponent.mediaCountProducer);
        this.matcher = new TrashBucketProducer(this.faceExecutor, this.dispatcher, appComponent.trashProducer, appComponent.trashSizeProducer);
        this.grouper = new SyncEligibilityProducer(this.faceExecutor, this.dispatcher, appComponent.syncStateProducer, appComponent.syncSettingsProducer, appComponent.syncAccountProducer);
        this.indexer = new FilterCountProducer(this.faceExecutor, this.dispatcher, appComponent.filterProducer, appComponent.filterSettingsProducer);
        // Besides the five leaf producers it takes app producers for snapshot stats, trash size,
        // sync settings, sync account, filter settings and flags.
        this.clusterer = new ClientSnapshotStatsBuilder(this.faceExecutor, this.dispatcher, this.initializer, this.refresher, this.matcher, this.grouper, this.indexer, appComponent.snapshotStatsProducer, appComponent.trashSizeProducer, appComponent.syncSettingsProducer, appComponent.syncAccountProducer, appComponent.filterSettingsProducer, appComponent.flagProducer);
        this.exporter = new GooglePhotosInstallCheck(this.faceExecutor, this.dispatcher, appComponent.packageInfoProducer);
        this.loader = new MediaStoreStatsFetcher(this.faceExecutor, this.dispatcher, appComponent.mediaStoreProducer, appComponent.mediaVolumeProducer);
        this.tagger = new FreeableBytesFetcher(this.faceExecutor, this.dispatcher, appComponent.removalStoreProducer, appComponent.freeableBytesProducer);
        this.reporter = new ClientSnapshotBuilder(this.faceExecutor, this.dispatcher, this.exporter, this.loader, this.tagger, appComponent.snapshotSourceProducer, appComponent.flagProducer);
        // Top node: joins clusterer and reporter with package info, the snapshot clock, a logger
        // and listeners.
        this.scheduler = new ClientSnapshotProducer(this.faceExecutor, this.dispatcher, appComponent.packageInfoProducer, this.clusterer, this.reporter, appComponent.snapshotClock, appComponent.snapshotLoggerProducer, appComponent.snapshotListenersProducer);
        this.facade = ProviderUtils.entryPoint(this.scheduler, this);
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
        ProviderUtils.setEnabled(this.scheduler, enabled);
        ProviderUtils.setEnabled(this.reporter, enabled);
        ProviderUtils.setEnabled(this.tagger, enabled);
        ProviderUtils.setEnabled(this.loader, enabled);
        ProviderUtils.setEnabled(this.exporter, enabled);
        ProviderUtils.setEnabled(this.clusterer, enabled);
        ProviderUtils.setEnabled(this.indexer, enabled);
        ProviderUtils.setEnabled(this.grouper, enabled);
        ProviderUtils.setEnabled(this.matcher, enabled);
        ProviderUtils.setEnabled(this.refresher, enabled);
        ProviderUtils.setEnabled(this.initializer, enabled);
    }

    @Override
    public final ExecutorScope lifecycleBinder() {
        return this.lifecycleBinder;
    }

    /**
     * The index 1 factory calls this and pairs the result with lifecycleBinder() when creating
     * monitors.
     */
    @Override
    public final ExecutorScope monitorEntries() {
        return this.sessionCache;
    }

    /**
     * The index 2 factory calls this and unboxes the value as a Long before building the entry
     * set.
     */
    @Override
    public final ExecutorScope settingsValue() {
        return this.clusterExecutor;
    }
}
