package unnamed;

// A data source that a screen subscribes to: each load gives the current data.
public interface SubscribableSource {
    ListenableFuture load();

    // The data service keys whose change makes a subscription load this source again.
    default java.util.List<String> dataKeys() {
        return java.util.Collections.emptyList();
    }
}
