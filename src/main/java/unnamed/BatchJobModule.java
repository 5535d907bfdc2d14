/*
 * Carries the dependencies of a batch job graph in untyped fields. Each of the four constructors
 * fills the fields from differently typed arguments, often not matching the field names, so what a
 * field holds depends on which constructor built the object: executor receives a ResourceHub, an
 * AppComponents, a JobExecutor or an Executor. runOnExecutor casts executor to Executor, and
 * ContentTypeJob kind 2 casts appComponents to MediaJobRunner, so each caller needs an instance
 * built to match.
 */
package unnamed;

import j$.util.Optional;

import java.util.concurrent.Executor;

public final class BatchJobModule {
    /**
     * Read by runOnExecutor, which needs it to be an Executor.
     */
    public final Object executor;
    public final Object faceThumbnailingJob;
    public final Object scheduler;
    public final Object mediaRepository;
    public final Object resourceHub;
    public final Object appComponents;
    public final Object regionDecoderPool;
    public final Object featureFlags;
    public final Object job;
    public final long timeoutMs;
    public final Object optionalCallback;
    public final Object listProvider;
    public final Object backupStatusSource;
    // The face-clustering batch's job builder provider and content resolver (FolderTask case 6).
    public Object jobProvider;
    public Object resolver;

    /**
     * Parameters map one-to-one onto the fields of the same name.
     */
    public BatchJobModule(ResourceHub executor, FaceThumbnailingJob faceThumbnailingJob, JobExecutor scheduler, RegionDecoderPool mediaRepository, ResourceHub resourceHub, AppComponents appComponents, RegionDecoderPool regionDecoderPool, FeatureFlags featureFlags, Job job, long timeoutMs, Optional optionalCallback, ComponentProvider2 listProvider, BackupStatusSource backupStatusSource) {
        this.executor = executor;
        this.faceThumbnailingJob = faceThumbnailingJob;
        this.scheduler = scheduler;
        this.mediaRepository = mediaRepository;
        this.resourceHub = resourceHub;
        this.appComponents = appComponents;
        this.regionDecoderPool = regionDecoderPool;
        this.featureFlags = featureFlags;
        this.job = job;
        this.timeoutMs = timeoutMs;
        this.optionalCallback = optionalCallback;
        this.listProvider = listProvider;
        this.backupStatusSource = backupStatusSource;
    }

    /**
     * Gives runAsync a kind-15 BatchStep bound to this module and the job, to run on this module's
     * executor; BatchJobCallback kinds 1 and 19 call this.
     */
    public final ListenableFuture runOnExecutor(Job job) {
        return job.runAsync(new BatchStep(this, job, 15), (Executor) executor);
    }

    /**
     * Parameter names differ from their fields here: the FilterQueryHelper goes to job, the
     * MediaJobRunner to appComponents (the object ContentTypeJob kind 2 reads) and the
     * AppComponents to executor.
     */
    public BatchJobModule(FilterQueryHelper job, Object mediaRepository, MediaJobRunner appComponents, JobExecutor resourceHub, RegionDecoderPool regionDecoderPool, AppComponents executor, RegionDecoderPool scheduler, FeatureFlags featureFlags, long timeoutMs, Job backupStatusSource, Optional optionalCallback, ComponentProvider2 faceThumbnailingJob, BackupStatusSource listProvider) {
        this.job = job;
        this.mediaRepository = mediaRepository;
        this.appComponents = appComponents;
        this.resourceHub = resourceHub;
        this.regionDecoderPool = regionDecoderPool;
        this.executor = executor;
        this.scheduler = scheduler;
        this.featureFlags = featureFlags;
        this.timeoutMs = timeoutMs;
        this.backupStatusSource = backupStatusSource;
        this.optionalCallback = optionalCallback;
        this.faceThumbnailingJob = faceThumbnailingJob;
        this.listProvider = listProvider;
    }

    /**
     * Another crossed order: the JobExecutor becomes executor, the RegionDecoderPool becomes job
     * and the FeatureFlags becomes appComponents.
     */
    public BatchJobModule(ValueProvider optionalCallback, ServiceBinding listProvider, FilterQueryHelper mediaRepository, JobExecutor executor, AppComponents backupStatusSource, RegionDecoderPool job, FeatureFlags appComponents, long timeoutMs, Job featureFlags, Object scheduler, Optional faceThumbnailingJob, ComponentProvider2 resourceHub, BackupStatusSource regionDecoderPool) {
        this.optionalCallback = optionalCallback;
        this.listProvider = listProvider;
        this.mediaRepository = mediaRepository;
        this.executor = executor;
        this.backupStatusSource = backupStatusSource;
        this.job = job;
        this.appComponents = appComponents;
        this.timeoutMs = timeoutMs;
        this.featureFlags = featureFlags;
        this.scheduler = scheduler;
        this.faceThumbnailingJob = faceThumbnailingJob;
        this.resourceHub = resourceHub;
        this.regionDecoderPool = regionDecoderPool;
    }

    // The face-clustering batch: the provider of its job builder, the resolver that keys the job
    // and the executor its steps run on.
    public BatchJobModule(Provider jobProvider, AsyncContentResolver resolver, Executor executor) {
        this.jobProvider = jobProvider;
        this.resolver = resolver;
        this.executor = executor;
        // Every final field must be assigned in each constructor, so the fields this batch does
        // not use are set to null and timeoutMs to 0; only jobProvider, resolver and executor
        // carry values.
        this.faceThumbnailingJob = null;
        this.scheduler = null;
        this.mediaRepository = null;
        this.resourceHub = null;
        this.appComponents = null;
        this.regionDecoderPool = null;
        this.featureFlags = null;
        this.job = null;
        this.timeoutMs = 0;
        this.optionalCallback = null;
        this.listProvider = null;
        this.backupStatusSource = null;
    }
}
