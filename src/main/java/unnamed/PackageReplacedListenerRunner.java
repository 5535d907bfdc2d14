package unnamed;

import java.util.concurrent.Executor;

// Runs the app's "package replaced" listeners once per app version: where the runs are recorded,
// the executors, and the current version code.
public final class PackageReplacedListenerRunner {
    private final AsyncDatabase database;
    public final Executor backgroundExecutor;
    public final Executor executor;
    public final int versionCode;

    public PackageReplacedListenerRunner(AsyncDatabase database, Executor backgroundExecutor, Executor executor, int versionCode) {
        this.database = database;
        this.backgroundExecutor = backgroundExecutor;
        this.executor = executor;
        this.versionCode = versionCode;
    }

    public AsyncDatabase database() {
        return this.database;
    }
}
