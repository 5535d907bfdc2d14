/*
 * Serializes sync requests. The first enqueue starts a sync at once and keeps it as initialSync.
 * Later calls start no work and share a PendingFuture instead: empty chunks share currentSync,
 * while non-empty chunks share pendingSync and add their items to pendingChanges. startSync
 * applies the syncer under the lock and runs QueueStateUpdater on the executor once that sync
 * completes. enqueueWith starts a sync for a chunk and settles a given PendingFuture with it
 * through QueueSettler.
 */
package unnamed;

import java.util.List;

public final class SyncQueue {
    public final ComponentProvider2 accountProvider;
    private final AsyncFunction syncer;
    public ListenableFuture initialSync = null;
    private final ListeningScheduledExecutorService executor;
    public PendingFuture pendingSync = null;
    public MediaSetBuilder pendingChanges = new MediaSetBuilder();
    public PendingFuture currentSync = null;
    public final Object lock = new Object();

    private final ListenableFuture startSync(List list) {
        // A non-empty list marks a follow-up sync. The flag picks the metric bucket and is passed
        // to QueueStateUpdater.
        boolean isFollowupSync = !list.isEmpty();
        ListenableFuture completeFuture;
        synchronized (this.lock) {
            try {
                completeFuture = this.syncer.apply(list);
                ErrorLogger.logOnFailure(Checks.combine(completeFuture).callAsync(new QueueStateUpdater(this, isFollowupSync, 1), this.executor), "SyncQueue: Failed to update state of queue after completion of a sync");
            } catch (Exception e) {
                ((StreamzMetric) ((StreamzHolder) this.accountProvider.get()).failureCounter.get()).increment(isFollowupSync);
                // A synchronous throw from the syncer is counted as a failure and becomes a failed
                // future, so the caller still gets a future.
                completeFuture = ContextChecker.immediateFailed(e);
            }
        }
        return completeFuture;
    }

    public final ListenableFuture enqueue(List chunk) {
        boolean isSafehouseSync = !chunk.isEmpty();
        ((StreamzMetric) ((StreamzHolder) this.accountProvider.get()).enqueueCounter.get()).increment(isSafehouseSync);

        synchronized (this.lock) {
            if (this.initialSync == null) {
                this.initialSync = startSync(chunk);
                return this.initialSync;
            }
            // After the first call, two empty calls return the same currentSync. Two calls with 3
            // and 2 items return the same pendingSync, and pendingChanges receives the items of
            // both.
            if (chunk.isEmpty()) {
                if (this.currentSync == null) {
                    ((StreamzHolder) this.accountProvider.get()).recordQueued(isSafehouseSync);
                    this.currentSync = new PendingFuture();
                }
                PendingFuture pendingFuture = this.currentSync;
                pendingFuture.getClass();
                return pendingFuture;
            }
            if (this.pendingSync == null) {
                ((StreamzHolder) this.accountProvider.get()).recordQueued(isSafehouseSync);
                this.pendingSync = new PendingFuture();
            }
            this.pendingChanges.addAll(chunk);
            PendingFuture pendingFuture2 = this.pendingSync;
            pendingFuture2.getClass();
            return pendingFuture2;
        }
    }

    public final ListenableFuture enqueueWith(PendingFuture pendingFuture, List chunk) {
        ListenableFuture sync = startSync(chunk);
        return Checks.combine(sync).callAsync(new QueueSettler(this, pendingFuture, sync), this.executor);
    }

    public SyncQueue(ListeningScheduledExecutorService executor, AsyncFunction syncer, ComponentProvider2 accountProvider) {
        this.executor = executor;
        this.syncer = syncer;
        this.accountProvider = accountProvider;
    }
}
