/*
 * Starts the controller's background job with flags true and true, logs code 75 and returns the
 * job's future. When that future completes, a JobRunnable of kind 0 runs on this worker's executor
 * and calls scheduleChargingAndIdle(1) and scheduleFallback(1) on queryBuilder. Callbacks 76 and
 * 77 are registered on the same future. The progress and stop hooks do nothing.
 */
package unnamed;

import androidx.work.WorkerParameters;

import java.util.function.Supplier;

public final class ForegroundSyncWorker implements WorkerBody {
    private final BackgroundJobController syncController;
    public final SqlHelper queryBuilder;
    private final java.util.concurrent.Executor executor;
    private final AppComponents jobTracker;

    public ForegroundSyncWorker(BackgroundJobController syncController, SqlHelper queryBuilder, java.util.concurrent.Executor executor, AppComponents jobTracker) {
        this.syncController = syncController;
        this.queryBuilder = queryBuilder;
        this.executor = executor;
        this.jobTracker = jobTracker;
    }

    @Override
    public final ListenableFuture doWork(WorkerParameters workerParams) {
        ListenableFuture rooted = this.syncController.runBackgroundJob(true, true);
        this.jobTracker.logDefault(75);
        rooted.addListener(new JobRunnable(this, 0), this.executor);
        this.jobTracker.addCallbacks(rooted, 76, 77);
        return rooted;
    }

    @Override
    public final void setProgress(Supplier workProgress) {
    }

    @Override
    public final void onStopped() {
    }

    @Override
    public final ListenableFuture startWork(WorkerParameters workerParams) {
        // startWork only returns an empty result; the job is started by doWork.
        return ViewModelFactories.emptyResult();
    }
}
