package unnamed;

import java.util.concurrent.Executor;

// The media statistics kept in a data store: load reads them (JobRunner kind 18) on the executor.
public final class MediaStatsSource {
    public final Object database;
    private final Executor executor;

    public MediaStatsSource(DataStore database, Executor executor) {
        this.database = database;
        this.executor = executor;
    }

    public final ListenableFuture load() {
        return Futures.L(new JobRunner(this, 18), executor);
    }
}
