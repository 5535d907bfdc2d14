/*
 * Takes a trash batch's items and their per-item results, paired by index, and keeps only the
 * items whose result is present and SUCCEEDED. It writes those items to the media table through
 * runBatch, with batchId as the second argument. It then maps that write with
 * MarkTrashedDoneFunction (kind 12) on the repository's h executor.
 */
package unnamed;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

public final class MarkTrashedStep implements BatchResultStep {
    public final MediaStoreTrashRepository repository;
    public final long batchId;


    @Override
    public final ListenableFuture a(Object items, Object results) {
        GuavaStatics.bn(((List) items).size() == ((List) results).size());
        ArrayList succeeded = new ArrayList(((List) results).size());
        for (int i = 0; i < ((List) items).size(); i++) {
            Optional result = (Optional) ((List) results).get(i);
            // Items with an empty Optional or any other state are left out of the write.
            if (result.isPresent() && result.get() == TrashItemState.SUCCEEDED) {
                succeeded.add((TrashItem) ((List) items).get(i));
            }
        }
        MediaStoreTrashRepository repository = this.repository;
        long batchId = this.batchId;
        return GuavaStatics.ck(repository.n.runBatch(MediaTableQueries.f(succeeded), batchId), new MarkTrashedDoneFunction(repository, 12), repository.h);
    }

    public MarkTrashedStep(MediaStoreTrashRepository repository, long batchId) {
        this.repository = repository;
        this.batchId = batchId;
    }
}
