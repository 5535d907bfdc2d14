package unnamed;

// One element of a sequential batch over a media item: once the earlier elements are done, runs
// the batch's step function on this element.
public final class BatchItemTask implements AsyncFunction {
    public final RegionDecoderPool pool;
    public final MediaItem2 media;
    public final FutureFunction step;
    public final Object element;

    public BatchItemTask(RegionDecoderPool pool, MediaItem2 media, FutureFunction step, Object element, int kind) {
        this.pool = pool;
        this.media = media;
        this.step = step;
        this.element = element;
    }

    @Override
    public ListenableFuture apply(Object earlierResults) {
        return step.apply(element);
    }
}
