package unnamed;

// A sync step's work: the pending task to run, the repository it updates, and its executor.
public final class SyncTaskContext {
    public final Object pendingTask;
    public final Object repository;
    public final Object executor;

    public SyncTaskContext(Object pendingTask, Object repository, Object executor) {
        this.pendingTask = pendingTask;
        this.repository = repository;
        this.executor = executor;
    }
}
