package unnamed;

import j$.util.Optional;

/**
 * What the face jobs (clustering, embedding, thumbnailing, the top-filters step) run with. One
 * holder serves all of them, so several fields carry a different dependency per job, as their
 * names say.
 */
public class FaceJobHost {
    public final Object loggerProviderOrExecutor;
    public final Object featuresOrLoggerProvider;
    public final Object metricsOrReporter;
    public final Object storeOrExecutor;
    public final Object executorOrMetrics;
    public final Object reporterOrScheduler;
    public final Object reporterOrLoggerProvider;
    public final Object filterStoreOrEngine;
    public final Optional features;
    public final Object metrics;
    public final long mediaId;

    public FaceJobHost(Object loggerProviderOrExecutor, Object featuresOrLoggerProvider, Object metricsOrReporter,
            Object storeOrExecutor, Object executorOrMetrics, Object reporterOrScheduler, Object reporterOrLoggerProvider,
            Object filterStoreOrEngine, Optional features, Object metrics, long mediaId) {
        this.loggerProviderOrExecutor = loggerProviderOrExecutor;
        this.featuresOrLoggerProvider = featuresOrLoggerProvider;
        this.metricsOrReporter = metricsOrReporter;
        this.storeOrExecutor = storeOrExecutor;
        this.executorOrMetrics = executorOrMetrics;
        this.reporterOrScheduler = reporterOrScheduler;
        this.reporterOrLoggerProvider = reporterOrLoggerProvider;
        this.filterStoreOrEngine = filterStoreOrEngine;
        this.features = features;
        this.metrics = metrics;
        this.mediaId = mediaId;
    }

    /** Starts the clustering run of this host for the job id (MediaJobTask kind 14). */
    public ListenableFuture startJob(AutoValue_JobId jobId) {
        try {
            return new MediaJobTask(this, jobId, 14).run();
        } catch (Exception e) {
            return Futures.immediateFailedFuture(e);
        }
    }
}
