package unnamed;

// A registered periodic sync: how it is scheduled (period, items) and the task that runs it.
public final class SyncEntry {
    private final SyncMetadata metadata;
    private final PeriodicTask task;

    public SyncEntry(SyncMetadata metadata, PeriodicTask task) {
        this.metadata = metadata;
        this.task = task;
    }

    public SyncMetadata metadata() {
        return metadata;
    }

    public PeriodicTask task() {
        return task;
    }

    // Starts one run of the sync.
    public ListenableFuture run() {
        return task.a();
    }
}
