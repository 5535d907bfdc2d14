package unnamed;

import java.util.concurrent.Executor;

// Runs work on a value on its own executor; ResourceHub.chainOnWorker hands it each value.
public abstract class WorkerHost {
    public final Executor executor;

    protected WorkerHost(Executor executor) {
        this.executor = executor;
    }

    public abstract ListenableFuture run(Object input);
}
