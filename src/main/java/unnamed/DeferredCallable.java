package unnamed;

import android.content.Context;

import java.io.File;

// Account storage work run later on an executor: kind 16 is the wipeout synclet's sync (it runs
// the wipeout), kind 17 the wipeout itself (removes the marked accounts), kind 18 the cleanup
// handler's pass over the account directories (empty ones are deleted).
public final class DeferredCallable implements AsyncCallable<Object> {
    private final Object owner;
    private final int kind;

    public DeferredCallable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> call() {
        switch (kind) {
            case 16:
                return ((AccountWipeoutSynclet) owner).wipeoutAccounts();
            case 17:
                return ((AccountWipeoutSynclet) owner).accountRemover.a();
            case 18: {
                Context context = ((AccountCleanupHandler) owner).appContext;
                File accounts = new File(context.getFilesDir(), "accounts");
                int removed = 0;
                File[] dirs = accounts.listFiles();
                if (dirs != null) {
                    for (File dir : dirs) {
                        String[] children = dir.list();
                        if (dir.isDirectory() && children != null && children.length == 0 && dir.delete()) {
                            removed++;
                        }
                    }
                }
                return Futures.G(removed);
            }
            default:
                throw new IllegalArgumentException("DeferredCallable kind " + kind);
        }
    }
}
