package unnamed;

import android.util.Log;

// Handles a failed image labeling run (kind 3): logs it against the media it ran on and ends the
// run without a result, so the next run starts afresh.
public final class LabelingFailureHandler implements AsyncFunction<Throwable, Object> {
    private final Object job;
    private final Object media;
    private final int kind;

    public LabelingFailureHandler(Object job, Object media, int kind) {
        this.job = job;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Throwable failure) {
        if (kind != 3) {
            throw new IllegalStateException("Unknown LabelingFailureHandler kind " + kind);
        }
        Log.w(Logger.TAG, "ImageLabelingJob failed for " + media, failure);
        return Futures.immediateValue(null);
    }
}
