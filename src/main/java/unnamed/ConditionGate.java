package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Runs the controller's background jobs unless the battery is low or the run was cancelled; the
 * notification job only runs while notifications are enabled. The background worker lock is
 * released when the run ends.
 */
public final class ConditionGate extends CancellableJob {
    private final BackgroundJobController controller;
    private final boolean batteryLow;
    private final boolean notificationsEnabled;

    public ConditionGate(BackgroundJobController controller, boolean batteryLow, boolean notificationsEnabled) {
        this.controller = controller;
        this.batteryLow = batteryLow;
        this.notificationsEnabled = notificationsEnabled;
    }

    @Override
    public ListenableFuture start(CancelledCheck check) {
        ListenableFuture result;
        if (batteryLow || cancelled || check.isCancelled()) {
            Logger.log("BackgroundJobs: skipped (batteryLow=%b, cancelled=%b)", batteryLow, cancelled || check.isCancelled());
            result = Futures.immediateFuture(Boolean.FALSE);
        } else {
            List<Object> jobs = new ArrayList<>((Collection<?>) controller.jobTypes);
            if (!notificationsEnabled) {
                jobs.remove(JobType.COMPRESSION_NOTIFICATION_JOB);
            }
            result = controller.submitJobs(jobs);
        }
        result.addListener(() -> ((RegionDecoderPool) controller.lockState).releaseFlag(WorkerName.BACKGROUND_WORKER),
                DirectExecutor.INSTANCE);
        return result;
    }
}
