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
}
