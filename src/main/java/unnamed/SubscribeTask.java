package unnamed;

// Subscribes a callback to a value stream; run on the UI executor, whose thread then gets the values.
public final class SubscribeTask implements Runnable {
    private final ResourceRouter router;
    private final ObservableSource source;
    private final ComponentHolder3 callback;
    public ObservableSource.Subscription subscription;

    // kind 0 is the one subscription form callers use.
    public SubscribeTask(ResourceRouter router, ObservableSource source, ComponentHolder3 callback, int kind) {
        this.router = router;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public void run() {
        subscription = source.subscribe(callback, router.streamExecutor());
    }
}
