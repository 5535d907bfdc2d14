package unnamed;

// Work that checks for cancellation while it runs; cancelled is also set when a step says stop.
public abstract class CancellableJob {
    public volatile boolean cancelled;

    public abstract ListenableFuture start(CancelledCheck check);
}
