package unnamed;

// A future monitor started beside a monitored call, with the future of its own run.
public final class SyncCommand {
    public final FutureMonitor monitor;
    public final ListenableFuture future;

    public SyncCommand(FutureMonitor monitor, ListenableFuture future) {
        this.monitor = monitor;
        this.future = future;
    }
}
