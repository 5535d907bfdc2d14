/*
 * Holds the collaborators a job graph is built from and submits work for a given Job. submit wraps
 * this factory and the job in a JobTask of kind 2, asks that same job to run the task
 * asynchronously on the factory's executor scope, and returns the resulting future. Every field is
 * set once in the constructor and cannot change afterward, so one factory can serve many submit
 * calls with the same collaborators.
 */
package unnamed;

import j$.util.Optional;

public final class JobGraphFactory {
    public final RegionDecoderPool jobScheduler;
    public final AppComponents jobTracker;
    public final SqlHelper queryBuilder;
    public final Optional optionalCallback;
    public final ExecutorScope executor;
    public final ResourceHub accountStore;
    public final Optional optionalListener;
    public final Optional optionalObserver;
    public final ExecutorScope resourceSupplier;
    public final AsyncContentResolver databaseHelper;
    public final BuildTypeFlags dataRepository;
    public final ComponentProvider2 workerFactory;
    public final BackupStatusSource eventLogger;

    public JobGraphFactory(AppComponents jobTracker, RegionDecoderPool jobScheduler, SqlHelper queryBuilder, Optional optionalCallback, ExecutorScope executor, ResourceHub accountStore, Optional optionalListener, Optional optionalObserver, ExecutorScope resourceSupplier, AsyncContentResolver databaseHelper, BuildTypeFlags dataRepository, ComponentProvider2 workerFactory, BackupStatusSource eventLogger) {
        this.jobScheduler = jobScheduler;
        this.jobTracker = jobTracker;
        this.queryBuilder = queryBuilder;
        this.optionalCallback = optionalCallback;
        this.executor = executor;
        this.accountStore = accountStore;
        this.optionalListener = optionalListener;
        this.optionalObserver = optionalObserver;
        this.resourceSupplier = resourceSupplier;
        this.databaseHelper = databaseHelper;
        this.dataRepository = dataRepository;
        this.workerFactory = workerFactory;
        this.eventLogger = eventLogger;
    }

    public final ListenableFuture submit(Job job) {
        // The task receives this whole factory and the job; the job it receives is also the one
        // that schedules it.
        JobTask task = new JobTask(this, job, 2);
        return job.runAsync(task, this.executor);
    }
}
