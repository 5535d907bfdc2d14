// Stand-in for the sync library's executor of sync work: runs syncs on its executor.
package unnamed;

import java.util.concurrent.Executor;

public final class SyncExecutor implements Executor {
    private final Executor executor;

    public SyncExecutor(Executor executor) {
        this.executor = executor;
    }

    // The stored ids of the accounts that sync; f lists them.
    public static final class StoredAccounts {
        public final java.util.List<Integer> f;

        StoredAccounts(java.util.List<Integer> ids) {
            this.f = ids;
        }
    }

    private final java.util.List<Integer> accountIds = new java.util.concurrent.CopyOnWriteArrayList<>();

    // Reads the stored account ids.
    public StoredAccounts a() throws java.io.IOException {
        return new StoredAccounts(new java.util.ArrayList<>(accountIds));
    }

    public void addAccount(int id) {
        if (!accountIds.contains(id)) {
            accountIds.add(id);
        }
    }

    // A failed read of the stored accounts is logged; syncing goes on with what was read.
    public void g(java.io.IOException e) {
        android.util.Log.w("SyncExecutor", "Could not read the stored accounts", e);
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
