package unnamed;

import java.util.concurrent.Executor;

// Runs work for a lifecycle host on a runner (an executor or the scheduling service) and drops
// it once the host is destroyed.
public final class ScopedService {
    public final LifecycleOwner host;
    public final Object runner;

    public ScopedService(LifecycleOwner host, Object runner) {
        this.host = host;
        this.runner = runner;
    }

    // The marker only selects this overload.
    public ScopedService(Object host, Object runner, short[] marker) {
        this((LifecycleOwner) host, runner);
    }

    public boolean isActive() {
        return host == null || host.getLifecycle().getCurrentState() != LifecycleStage.DESTROYED;
    }

    // Returns false when the host is gone and the work was dropped.
    public boolean execute(String name, Runnable work) {
        if (!isActive()) {
            return false;
        }
        if (runner instanceof SchedulingService) {
            ((SchedulingService) runner).scheduleOnce(name, work, 0);
        } else {
            ((Executor) runner).execute(work);
        }
        return true;
    }
}
