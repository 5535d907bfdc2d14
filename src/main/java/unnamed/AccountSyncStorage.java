package unnamed;

// Where the per-account sync state lives; removals run on its executor.
public final class AccountSyncStorage {
    public final Executor2 executor;
    public final SyncStorage storage;

    public AccountSyncStorage(Executor2 executor, SyncStorage storage) {
        this.executor = executor;
        this.storage = storage;
    }
}
