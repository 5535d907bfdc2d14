package unnamed;

// What the update-check and snapshot steps reach through one handle: the app components that
// record events, the provider of the update checker, and the store the results are kept in (a
// DataStore for update checks, a SnapshotSource for snapshots).
public final class ProviderHandle {
    public final Object components;
    public final Object checkerProvider;
    public final Object dataStore;
    // Where the handle's blocking checks run (file reads for the snapshot records).
    public final java.util.concurrent.Executor backgroundExecutor = android.os.AsyncTask.THREAD_POOL_EXECUTOR;

    public ProviderHandle(AppComponents components, ComponentProvider2 checkerProvider, Object dataStore) {
        this.components = components;
        this.checkerProvider = checkerProvider;
        this.dataStore = dataStore;
    }
}
