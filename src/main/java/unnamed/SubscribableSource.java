package unnamed;

// A data source that a screen subscribes to: each load gives the current data.
public interface SubscribableSource {
    ListenableFuture load();
}
