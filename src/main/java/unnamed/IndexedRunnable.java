package unnamed;

import java.util.Set;

// Drops the stored sync state of the given sync keys (kind 11: accounts removed from sync).
public final class IndexedRunnable implements Runnable {
    private final AccountSyncStorage storage;
    private final Set keys;
    private final int kind;

    public IndexedRunnable(AccountSyncStorage storage, Set keys, int kind) {
        this.storage = storage;
        this.keys = keys;
        this.kind = kind;
    }

    @Override
    public void run() {
        storage.storage.remove(keys);
    }
}
