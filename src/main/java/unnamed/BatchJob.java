package unnamed;

import j$.util.Optional;

/**
 * The horizontal batch job: it runs a request over the pending rows, with its loggers, trace
 * listeners, trackers and the builder of its component.
 */
public class BatchJob {
    // The query that tells whether any row still has work left (SqlHelper.fetchAll).
    public final SqlHelper pendingQuery;
    public final Executor2 executor;
    public final Provider componentBuilderProvider;
    public final DataHolderFactory dataHolders;
    public final Provider loggerProvider;
    public final Optional tagListener;
    public final TaskDatabase taskDatabase;
    public final RegionDecoderPool jobTracker;
    public final Optional primaryListener;
    public final Optional secondaryListener;
    public final FutureTracker futureTracker;

    public BatchJob(SqlHelper pendingQuery, Executor2 executor, Provider componentBuilderProvider,
            DataHolderFactory dataHolders, Provider loggerProvider, Optional tagListener, TaskDatabase taskDatabase,
            RegionDecoderPool jobTracker, Optional primaryListener, Optional secondaryListener, FutureTracker futureTracker) {
        this.pendingQuery = pendingQuery;
        this.executor = executor;
        this.componentBuilderProvider = componentBuilderProvider;
        this.dataHolders = dataHolders;
        this.loggerProvider = loggerProvider;
        this.tagListener = tagListener;
        this.taskDatabase = taskDatabase;
        this.jobTracker = jobTracker;
        this.primaryListener = primaryListener;
        this.secondaryListener = secondaryListener;
        this.futureTracker = futureTracker;
    }

    /** Loads the pending rows, then continues the request over them (JobRunner2 kind 3). */
    public ListenableFuture run(JobRequest request) {
        try {
            return new JobRunner2(this, request, 3, null).call();
        } catch (Exception e) {
            return Futures.immediateFailedFuture(e);
        }
    }
}
