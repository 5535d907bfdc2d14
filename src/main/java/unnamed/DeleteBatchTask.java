package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.provider.MediaStore;

import java.util.List;

// One batch of a media delete: once the previous batch is done, deletes this batch's media from the
// media store and their rows from the media tables, unless the delete was cancelled, and tells the
// delete's progress. percent is the share done after this batch.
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
        // The write access was granted before the delete began; a medium already gone counts as
        // deleted.
        ContentResolver resolver = ((AuditSink) repository.deleteHelper).resolver;
        for (Object id : ids) {
            resolver.delete(ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), ((Number) id).longValue()), null, null);
        }
        ((DeleteProgressSource) repository.taskRunner).reportProgress(percent);
        return ((RegionDecoderPool) repository.syncTracker).batchOperation(ids);
    }
}
