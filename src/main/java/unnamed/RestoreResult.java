package unnamed;

import java.util.List;

// The result step of restoring items from the trash: logs the batch's outcome counts and passes
// the outcomes on.
public final class RestoreResult implements AsyncFunction {
    private final TrashRestorer restorer;
    private final Object ids;

    // The int is the decompiled constructor tag.
    public RestoreResult(Object restorer, Object ids, int tag) {
        this.restorer = (TrashRestorer) restorer;
        this.ids = ids;
    }

    @Override
    public ListenableFuture apply(Object outcomes) {
        ListenableFuture done = Futures.immediateFuture(outcomes);
        restorer.logRestoreSummary(done, (List) ids);
        return done;
    }
}
