package unnamed;

import android.util.Log;

// Handles a failed thumbnailer run (kind 4): logs it against the data source and ends the run
// without a result, so the next run starts afresh.
public final class ThumbnailErrorHandler implements AsyncFunction<Throwable, Object> {
    private final Object dataSource;
    private final int kind;

    public ThumbnailErrorHandler(Object dataSource, int kind) {
        this.dataSource = dataSource;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Throwable failure) {
        Log.w(Logger.TAG, "ThumbnailerJob failed for " + dataSource, failure);
        return Futures.immediateValue(null);
    }
}
