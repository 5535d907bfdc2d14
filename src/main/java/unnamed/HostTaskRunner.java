package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

// Runs a lifecycle host's background tasks on the executor while the host is not destroyed.
public final class HostTaskRunner {
    public final LifecycleOwner host;
    public final Context context;
    private final Executor executor;

    public HostTaskRunner(LifecycleOwner host, Context context, Executor executor) {
        this.host = host;
        this.context = context;
        this.executor = executor;
    }

    public boolean run(Runnable task) {
        if (host.getLifecycle().getCurrentState() == LifecycleStage.DESTROYED) {
            return false;
        }
        executor.execute(task);
        return true;
    }
}
