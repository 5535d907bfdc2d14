/*
 * Scores how blurry a media item is and saves that score. detectBlur loads a thumbnail of the
 * item's content URI (at most 256 pixels) through the region decoder pool. A kind-0
 * DispatchingFunction then runs the detector on the bitmap and chains to kind 1, which writes the
 * returned float through the sharpness store under the record's source id. Failures of that chain
 * are logged. A MediaJobTask then runs on the same executor once the chain has settled.
 */
package unnamed;

import android.net.Uri;

import com.google.android.apps.photosgo.blurdetector.impl.BlurDetectorImpl;

public final class BlurDetectionProcessor {
    /**
     * Thumbnail settings shared by every call; capping the size at 256 keeps the bitmap handed to
     * the detector small.
     */
    private static final ThumbnailOptions SHARPNESS_OPTIONS =
            (new ThumbnailOptions(0)
                    .diskCachePolicy(DiskCachePolicy.PRESET)).maxSize(256).scalingStrategy(ScalingStrategy.PRESET);
    public final ResourceHub sharpnessStore;
    public final BlurDetectorImpl detector;
    /**
     * Source of the thumbnail bitmap that the detector scores.
     */
    private final RegionDecoderPool cache;
    public final ListeningScheduledExecutorService executor;

    public BlurDetectionProcessor(BlurDetectorImpl blurDetector, ResourceHub sharpnessStore, RegionDecoderPool cache, ListeningScheduledExecutorService executor) {
        this.detector = blurDetector;
        this.sharpnessStore = sharpnessStore;
        this.cache = cache;
        this.executor = executor;
    }

    /**
     * The returned future belongs to the follow-up MediaJobTask, not to the sharpness write, so
     * callers see its result and not the write's.
     */
    public final ListenableFuture detectBlur(MediaRecord singleMediaEntry) {
        try (TraceScope trace = Checks.beginTrace(13, "Blur Detection on Media")) {
            Uri mediaUri = singleMediaEntry.getContentUri();
            DispatchingFunction func = new DispatchingFunction(this, singleMediaEntry,  0);
            ListenableFuture thumbnailLoadingFuture =
                    Checks.transformAsync(cache.loadThumbnail(mediaUri, SHARPNESS_OPTIONS, bitmap -> bitmap), func, executor);
            Logger.logFailure(thumbnailLoadingFuture,
                    "SingleBlurDetectorProcessor: Failed to detect and save sharpness.");
            // whenAllComplete runs the follow-up whether the thumbnail, detection or save step
            // succeeded or failed.
            ListenableFuture result = Checks.whenAllComplete(thumbnailLoadingFuture)
                    .callAsync(new MediaJobTask(this, singleMediaEntry, 2), executor);
            // Attaching the result ties the trace to the asynchronous work, which outlives this
            // try block.
            trace.attach(result);
            return result;
        }
    }
}
