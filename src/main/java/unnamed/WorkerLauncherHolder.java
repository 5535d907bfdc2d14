package unnamed;

import java.util.ArrayList;
import java.util.Collection;

// The developer builds' "run jobs now" (the home menu's item, through JobRunner 4): the background
// jobs of the controller's list run at once, in the foreground, under the dogfood launcher's job
// lock; JobRunnable 3 hands the lock back to the launcher when they end.
public final class WorkerLauncherHolder implements AsyncCallable {
    // Hands a worker's job lock back (the app-wide job state's release).
    public interface Launcher {
        void launch(WorkerName name);
    }

    public final Launcher launcher;
    private final BackgroundJobController controller;

    public WorkerLauncherHolder(BackgroundJobController controller) {
        this.controller = controller;
        this.launcher = ((RegionDecoderPool) controller.lockState)::releaseFlag;
    }

    @Override
    public ListenableFuture call() {
        if (!((RegionDecoderPool) controller.lockState).tryAcquireFlag(WorkerName.DOGFOOD_JOB_LAUNCHER)) {
            Logger.warn("Jobs are already running in foreground");
            return Futures.immediateFuture(null);
        }
        ListenableFuture run = ConditionGate.runJobs(controller, new ArrayList<>((Collection<?>) controller.jobTypes));
        run.addListener(new JobRunnable(this, 3), DirectExecutor.INSTANCE);
        return run;
    }
}
