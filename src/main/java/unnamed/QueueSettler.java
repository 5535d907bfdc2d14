/*
 * Settles a SyncQueue's PendingFuture: call makes it follow the given future while holding the
 * queue's lock, then returns that same future.
 */
package unnamed;

public final class QueueSettler implements ConditionalTask {
    public final SyncQueue queue;
    public final PendingFuture lock;
    public final ListenableFuture future;

    public QueueSettler(SyncQueue l, PendingFuture f, ListenableFuture future) {
        this.queue = l;
        this.lock = f;
        this.future = future;
    }

    @Override
    public final ListenableFuture call() {
        PendingFuture ff = this.lock;
        SyncQueue ll = this.queue;
        Object obj = ll.lock;
        ListenableFuture fu = this.future;

        // The queue's lock keeps this step from interleaving with enqueue, which reads and
        // replaces the pending futures under the same lock.
        synchronized (obj) {
            ff.setFuture(fu);
            return fu;
        }
    }
}
