package unnamed;

import android.os.SystemClock;
import android.util.Log;

// The steps that run after a sync step's futures are all done, chosen by kind: 9 reads whether the
// media table still has unprocessed rows, once the step's own work has succeeded (its failure fails
// this one), and logs how long the check took.
public final class FileTask implements AsyncCallable {
    private final Object task;
    private final ListenableFuture work;
    private final ListenableFuture started;
    private final ListenableFuture remaining;
    private final int kind;

    public FileTask(Object task, ListenableFuture work, ListenableFuture started, ListenableFuture remaining, int kind) {
        this.task = task;
        this.work = work;
        this.started = started;
        this.remaining = remaining;
        this.kind = kind;
    }

    @Override
    public ListenableFuture call() throws Exception {
        switch (kind) {
            case 9: {
                Futures.getDone(work);
                long startedAt = (Long) Futures.getDone(started);
                Boolean hasRemaining = (Boolean) Futures.getDone(remaining);
                Log.d("ItemCountBinding", "Unprocessed rows: " + hasRemaining + " after "
                        + (SystemClock.elapsedRealtime() - startedAt) + " ms");
                return Futures.immediateFuture(hasRemaining);
            }
            default:
                throw new IllegalStateException("Unknown FileTask kind " + kind + " for " + task);
        }
    }
}
