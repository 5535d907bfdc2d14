package unnamed;

import java.util.List;

// One batch of a media delete: once the previous batch is done, deletes this batch's ids from the
// media tables, unless the delete was cancelled. percent is the share done after this batch.
public final class DeleteBatchTask implements AsyncFunction {
    private final MediaStoreRepository repository;
    private final int percent;
    private final List ids;
    private final int index;
    private final List batches;

    public DeleteBatchTask(MediaStoreRepository repository, int percent, List ids, int index, List batches) {
        this.repository = repository;
        this.percent = percent;
        this.ids = ids;
        this.index = index;
        this.batches = batches;
    }

    @Override
    public final ListenableFuture apply(Object previous) {
        if (repository.isCancelRequested()) {
            return Futures.immediateCancelledFuture();
        }
        return ((RegionDecoderPool) repository.syncTracker).batchOperation(ids);
    }
}
