package unnamed;

import java.util.concurrent.Callable;

// The step that runs once a set of futures is done. Kind 0 tells whether the category work is
// finished: there is media and none of it is still pending. Kinds 2 (the delete queries) and 3
// (the file submissions) mark the end of a batch, which gives no value of its own.
public final class ResultCombiner implements Callable {
    private final int kind;
    private final ListenableFuture pendingCount;
    private final ListenableFuture mediaCount;

    public ResultCombiner(int kind) {
        this(null, null, kind);
    }

    public ResultCombiner(ListenableFuture pendingCount, ListenableFuture mediaCount, int kind) {
        this.kind = kind;
        this.pendingCount = pendingCount;
        this.mediaCount = mediaCount;
    }

    @Override
    public Object call() throws Exception {
        if (this.kind == 0) {
            int pending = (Integer) Futures.getDone(this.pendingCount);
            int total = (Integer) Futures.getDone(this.mediaCount);
            return total > 0 && pending == 0;
        }
        // The batch's futures are all done; its result is Void.
        return null;
    }
}
