/*
 * Wires the node graph that processes one MediaIdList, drawing its scoped helpers from
 * ProviderFactory kind 0. MediaIdQuery reads the list and the pending scope and feeds
 * TaskBatchSubmitter. The batcher feeds the delete, list, refresh, batch, fallback and submit
 * tasks, and all of these meet in MediaTransformTask, which facade wraps as the entry point. When
 * the factory builds scoped values it reads this component back through getSettings, getScheduler
 * and the scope fields. setEnabled walks the graph's Provider nodes from the final task back to
 * the source list.
 */
package unnamed;

public final class ClusterComponent implements Toggleable {
    private final ClusterComponent owner;
    private final AppComponent appComponent;
    private final ServiceBinding host;

    final ExecutorScope faceExecutor;
    final ExecutorScope lifecycleBinder;
    final ExecutorScope clusterExecutor;
    final ExecutorScope sessionCache;
    final ExecutorScope dispatcher;
    final ExecutorScope sourceHolder;
    final Provider sourceProvider;
    final ExecutorScope pendingProvider;
    final Provider pendingJoin;
    final Provider mergeStep;
    final ExecutorScope resultProvider;
    final Provider resultJoin;
    final Provider batcher;
    final Provider reporter;
    final Provider sorter;
    final Provider filter;
    final Provider merger;
    final ExecutorScope resolverProvider;
    final ExecutorScope resolverSource;
    final Provider resolverJoin;
    final Provider mapper;
    final Provider assigner;
    final Provider pipeline;

    public final Provider facade;

    public ClusterComponent(AppComponent appComponent, MediaIdList list, ServiceBinding host) {
        this.owner = this;
        this.appComponent = appComponent;
        this.host = host;
        // Kind 0 index 0 returns a SchedulerExecutor on the app's lightweight executor and this
        // host's scheduler, and every node receives it as its first argument.
        this.faceExecutor = CachingProviders.cached(new ProviderFactory(appComponent, this, 0, 0));
        this.lifecycleBinder = CachingProviders.of(this);
        // Index 3 returns the host settings value. The index 2 and index 5 factories read this
        // field and cast its value to Long, so it is assigned before them.
        this.clusterExecutor = CachingProviders.cached(new ProviderFactory(appComponent, this, 3, 0));
        // Index 2 builds an ItemSet of a DefaultEntry and a ScheduledEntry. Because no cache wraps
        // it, each get() constructs a new set.
        this.sessionCache = new ProviderFactory(appComponent, this, 2, 0);
        // Index 1 builds component monitors from lifecycleBinder and sessionCache, so both fields
        // are assigned before this one.
        this.dispatcher = CachingProviders.cached(new ProviderFactory(appComponent, this, 1, 0));
        this.sourceHolder = CachingProviders.of(list);
        this.sourceProvider = ProviderUtils.fromScope(this.sourceHolder);
        // Index 4 yields a SqlHelper over the app's media repository. fromScope turns it into the
        // Provider that MediaIdQuery takes.
        this.pendingProvider = new ProviderFactory(appComponent, this, 4, 0);
        this.pendingJoin = ProviderUtils.fromScope(this.pendingProvider);
        this.mergeStep = new MediaIdQuery(this.faceExecutor, this.dispatcher, this.sourceProvider, this.pendingJoin);
        // Index 5 yields a TaskClassTrackingExecutor. The batch, fallback and submit tasks share
        // it through resultJoin.
        this.resultProvider = new ProviderFactory(appComponent, this, 5, 0);
        this.resultJoin = ProviderUtils.fromScope(this.resultProvider);
        this.batcher = new TaskBatchSubmitter(this.faceExecutor, this.dispatcher, this.mergeStep, appComponent.batchSubmitProducer, this.resultJoin);
        this.reporter = new MediaDeleteTask(this.faceExecutor, this.dispatcher, this.batcher, appComponent.removalStoreProducer, appComponent.deleteSettingsProducer);
        this.sorter = new MediaIdListTask(this.faceExecutor, this.dispatcher, this.batcher, appComponent.mediaCountProducer, this.reporter);
        this.filter = new MediaRefreshTask(this.faceExecutor, this.dispatcher, this.sorter, appComponent.clientSnapshotProducer);
        this.merger = new MediaBatchTask(this.faceExecutor, this.dispatcher, this.reporter, this.batcher, appComponent.batchSettingsProducer, this.resultJoin);
        // Index 7 yields a SqlHelper over the app context. The index 6 factory reads this field to
        // build its FlagStore, so it must be assigned before that factory's get() runs.
        this.resolverProvider = new ProviderFactory(appComponent, this, 7, 0);
        this.resolverSource = new ProviderFactory(appComponent, this, 6, 0);
        this.resolverJoin = ProviderUtils.fromScope(this.resolverSource);
        this.mapper = new FileFallbackTask(this.faceExecutor, this.dispatcher, this.reporter, this.merger, this.resolverJoin, this.resultJoin);
        this.assigner = new FileSubmitTask(this.faceExecutor, this.dispatcher, this.mapper, this.resultJoin);
        // Final node, fed by the delete task, the list task, the refresh task and the submit
        // chain.
        this.pipeline = new MediaTransformTask(this.faceExecutor, this.dispatcher, this.reporter, this.sorter, this.filter, this.assigner);
        this.facade = ProviderUtils.entryPoint(this.pipeline, this);
    }

    final HostSettings getSettings() {
        // The host must be a ServiceEndpoint, otherwise the cast throws ClassCastException.
        return ((ServiceEndpoint) this.host).key;
    }

    final HostScheduler getScheduler() {
        return HostSchedulers.forHost(this.host);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // The order is the reverse of construction, from pipeline back to sourceProvider. The
        // ExecutorScope fields and facade are not toggled.
        ProviderUtils.setEnabled(this.pipeline, enabled);
        ProviderUtils.setEnabled(this.assigner, enabled);
        ProviderUtils.setEnabled(this.mapper, enabled);
        ProviderUtils.setEnabled(this.resolverJoin, enabled);
        ProviderUtils.setEnabled(this.merger, enabled);
        ProviderUtils.setEnabled(this.filter, enabled);
        ProviderUtils.setEnabled(this.sorter, enabled);
        ProviderUtils.setEnabled(this.reporter, enabled);
        ProviderUtils.setEnabled(this.batcher, enabled);
        ProviderUtils.setEnabled(this.resultJoin, enabled);
        ProviderUtils.setEnabled(this.mergeStep, enabled);
        ProviderUtils.setEnabled(this.pendingJoin, enabled);
        ProviderUtils.setEnabled(this.sourceProvider, enabled);
    }
}
