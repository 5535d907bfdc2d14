package unnamed;

import java.util.HashMap;
import java.util.Map;

// Runs media operations one at a time per WorkerName: the newest pending future of each type is
// kept in a, and the next operation of that type chains behind it.
public final class OperationQueue {
    // WorkerName -> the newest pending ListenableFuture of that type
    public final Object a = new HashMap();
    // guards a
    public final Object b = new Object();
    // the lock holder that runs an operation under its WorkerName flag
    public final Object c;

    public OperationQueue(RegionDecoderPool locks) {
        this.c = locks;
    }

    // Drops the entry of type once its future is done, so a later operation starts directly.
    public void release(Object type) {
        synchronized (this.b) {
            Map pending = (Map) this.a;
            ListenableFuture future = (ListenableFuture) pending.get(type);
            if (future != null && future.isDone()) {
                pending.remove(type);
            }
        }
    }
}
