package unnamed;

import java.util.concurrent.Executor;

// Reads the device folders from the media table: one row per bucket with its totals and cover photo.
public final class FolderQuery {
    // second: the database the query runs on
    public final ValuePair queryPair;
    public final Executor executor;

    public FolderQuery(ValuePair queryPair, Executor executor) {
        this.queryPair = queryPair;
        this.executor = executor;
    }

    // The folders holding media that match the filter (JobRunner2 kind 11 builds and runs the query).
    public final ListenableFuture load(MediaFeature filter) {
        return Futures.submitAsync(new JobRunner2(filter, this, 11), executor);
    }
}
