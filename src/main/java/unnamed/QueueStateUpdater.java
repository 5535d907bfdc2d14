package unnamed;

import java.util.ArrayList;
import java.util.List;

// Runs when a sync of the queue has finished: starts the sync that waited behind it. A waiting full
// sync (empty chunk) also covers the waiting item changes; else the gathered item changes go as one
// follow-up sync. With nothing waiting the queue goes idle, so the next enqueue starts at once.
public final class QueueStateUpdater implements AsyncCallable {
    private final int kind;
    public final SyncQueue queue;
    // Whether the finished sync was a follow-up (a non-empty chunk).
    public final boolean followup;

    public QueueStateUpdater(SyncQueue queue, boolean followup, int kind) {
        this.kind = kind;
        this.queue = queue;
        this.followup = followup;
    }

    @Override
    public final ListenableFuture call() {
        SyncQueue queue = this.queue;
        PendingFuture next;
        List chunk;
        synchronized (queue.lock) {
            if (queue.currentSync != null) {
                next = queue.currentSync;
                chunk = new ArrayList();
                PendingFuture coveredChanges = queue.pendingSync;
                queue.currentSync = null;
                queue.pendingSync = null;
                queue.pendingChanges = new MediaSetBuilder();
                if (coveredChanges != null) {
                    coveredChanges.setFuture(next);
                }
            } else if (queue.pendingSync != null) {
                next = queue.pendingSync;
                chunk = new ArrayList(queue.pendingChanges.build());
                queue.pendingSync = null;
                queue.pendingChanges = new MediaSetBuilder();
            } else {
                queue.initialSync = null;
                return Futures.immediateVoidFuture();
            }
            // The started sync now counts as the running one.
            queue.initialSync = next;
        }
        return queue.enqueueWith(next, chunk);
    }
}
