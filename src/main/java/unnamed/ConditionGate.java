package unnamed;

import android.content.Intent;
import android.os.BatteryManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Runs the controller's background jobs unless the run was cancelled or, for a run that does not
 * need the charger (charging false: the charging-and-idle and fallback workers), the battery is
 * low (the sticky battery broadcast that the controller's BatteryMonitor reads); the charging-only
 * worker passes true. The notification job only runs while notifications are enabled. The
 * background worker lock is released when the run ends.
 */
public final class ConditionGate extends CancellableJob {
    private final BackgroundJobController controller;
    private final boolean charging;
    private final boolean notificationsEnabled;

    public ConditionGate(BackgroundJobController controller, boolean charging, boolean notificationsEnabled) {
        this.controller = controller;
        this.charging = charging;
        this.notificationsEnabled = notificationsEnabled;
    }

    @Override
    public ListenableFuture start(CancelledCheck check) {
        ListenableFuture result;
        BatteryMonitor monitor = (BatteryMonitor) controller.taskScheduler;
        Intent battery = monitor.context.registerReceiver(null, BatteryMonitor.batteryFilter);
        boolean batteryLow = !charging && battery != null && battery.getBooleanExtra(BatteryManager.EXTRA_BATTERY_LOW, false);
        if (batteryLow || cancelled || check.isCancelled()) {
            Logger.log("BackgroundJobs: skipped (batteryLow=%b, cancelled=%b)", batteryLow, cancelled || check.isCancelled());
            result = Futures.immediateFuture(Boolean.FALSE);
        } else {
            List<Object> jobs = new ArrayList<>((Collection<?>) controller.jobTypes);
            if (!notificationsEnabled) {
                jobs.remove(JobType.COMPRESSION_NOTIFICATION_JOB);
            }
            result = runJobs(controller, jobs);
        }
        result.addListener(() -> ((RegionDecoderPool) controller.lockState).releaseFlag(WorkerName.BACKGROUND_WORKER),
                DirectExecutor.INSTANCE);
        return result;
    }

    // The jobs of the list run one after another on the controller's executor, each one that the
    // controller holds (its job map); a job's failure is logged and the next one runs.
    static ListenableFuture runJobs(BackgroundJobController controller, List<Object> jobs) {
        PendingFuture<Object> done = new PendingFuture<>();
        runFrom(controller, jobs, 0, done);
        return done;
    }

    private static void runFrom(BackgroundJobController controller, List<Object> jobs, int index, PendingFuture<Object> done) {
        Map<?, ?> known = (Map<?, ?>) controller.clock;
        while (index < jobs.size() && !known.containsKey(jobs.get(index))) {
            index++;
        }
        if (index == jobs.size()) {
            done.set(new SuccessResult());
            return;
        }
        Object type = jobs.get(index);
        int next = index + 1;
        ListenableFuture run = Checks.submitAsync((AsyncCallable) known.get(type), (Executor) controller.config);
        run.addListener(() -> {
            try {
                run.get();
            } catch (Exception e) {
                Logger.log("BackgroundJobs: %s failed: %s", type, e);
            }
            runFrom(controller, jobs, next, done);
        }, DirectExecutor.INSTANCE);
    }
}
