package unnamed;

import androidx.work.WorkerParameters;

// The periodic background job (charging-and-idle, or the fallback): runs the background job with
// both flags off; on completion JobRunnable kind 1 reschedules the charging-only and fallback jobs.
public final class BackgroundWorker implements WorkerBody {
    private final BackgroundJobController syncController;
    public final SqlHelper config;
    private final java.util.concurrent.Executor executor;
    private final AppComponents jobTracker;

    public BackgroundWorker(BackgroundJobController syncController, SqlHelper queryBuilder, java.util.concurrent.Executor executor, AppComponents jobTracker) {
        this.syncController = syncController;
        this.config = queryBuilder;
        this.executor = executor;
        this.jobTracker = jobTracker;
    }

    @Override
    public final ListenableFuture doWork(WorkerParameters workerParams) {
        // Code 81 is logged at start; 82 and 83 go to the completion callbacks.
        ListenableFuture rooted = this.syncController.runBackgroundJob(false, false);
        this.jobTracker.logDefault(81);
        rooted.addListener(new JobRunnable(this, 1), this.executor);
        this.jobTracker.addCallbacks(rooted, 82, 83);
        return rooted;
    }

    // startWork, setProgress and onStopped: WorkerBody's defaults (nothing), as in the sibling workers.
}
