package unnamed;

// The top-apps selection's settings and its last result: how many apps, which ones pass the
// filter, and the cached list (guarded by lock).
public final class TopAppsState {
    public final Object lock = new Object();
    public final int limit;
    public final boolean skipHidden;
    public final boolean requireGranted;
    public ShareAppList cachedApps;

    public TopAppsState(int limit, boolean skipHidden, boolean requireGranted) {
        this.limit = limit;
        this.skipHidden = skipHidden;
        this.requireGranted = requireGranted;
    }

    // The top apps of the records, computed off the calling thread once the records are in.
    public ListenableFuture topApps(ListenableFuture records, java.util.concurrent.Executor executor) {
        return Futures.transform(records, r -> new TopAppsCallable(this, records).call(), executor);
    }
}
