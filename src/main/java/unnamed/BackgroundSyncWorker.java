/*
 * Starts the controller's background job with flags false and true, logs code 78 and returns the
 * job's future. When that future completes, a JobRunnable of kind 2 runs on this worker's executor
 * and calls scheduleChargingAndIdle(1) and scheduleChargingOnly(1) on queryBuilder. Callbacks 79
 * and 80 are registered on the same future. The progress and stop hooks do nothing.
 */
package unnamed;

import androidx.work.WorkerParameters;

import java.util.function.Supplier;

public final class BackgroundSyncWorker implements WorkerBody {
    private final BackgroundJobController syncController;
    public final SqlHelper queryBuilder;
    private final java.util.concurrent.Executor executor;
    private final AppComponents jobTracker;

    public BackgroundSyncWorker(BackgroundJobController syncController, SqlHelper queryBuilder, java.util.concurrent.Executor executor, AppComponents jobTracker) {
        this.syncController = syncController;
        this.queryBuilder = queryBuilder;
        this.executor = executor;
        this.jobTracker = jobTracker;
    }

    @Override
    public final ListenableFuture doWork(WorkerParameters workerParams) {
        ListenableFuture rooted = this.syncController.runBackgroundJob(false, true);
        this.jobTracker.logDefault(78);
        rooted.addListener(new JobRunnable(this, 2), this.executor);
        this.jobTracker.addCallbacks(rooted, 79, 80);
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
