package unnamed;

import java.util.concurrent.Executor;

// Where the client's media snapshots are kept and what writing them needs: the snapshot data
// store, the media database, flags, the task hub and the executor.
public final class SnapshotStore {
    public final Object dataStore;
    public final Object database;
    public final Object flags;
    public final Object handle;
    public final Object hub;
    public final Object resources;
    public final Object logger;
    public final Object provider;
    public final Executor executor;
    // How long one upload batch may run.
    public final long timeoutMillis;

    public SnapshotStore(Object dataStore, Object database, Object flags, Object handle, Object hub,
            Object logger, Object provider, Executor executor, long timeoutMillis) {
        this.dataStore = dataStore;
        this.database = database;
        this.flags = flags;
        this.handle = handle;
        this.hub = hub;
        this.resources = hub;
        this.logger = logger;
        this.provider = provider;
        this.executor = executor;
        this.timeoutMillis = timeoutMillis;
    }
}
