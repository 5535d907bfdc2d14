package unnamed;

import java.lang.ref.PhantomReference;

// A watch on an object: when the object is collected, the queue's worker completes the promise.
public final class QueuedTask extends PhantomReference<Object> {
    public final Promise promise = new Promise();

    public QueuedTask(Object watched, TaskQueue queue) {
        super(watched, queue.tasks);
        TaskQueue.registry.put(this, Boolean.TRUE);
        this.promise.addListener(() -> TaskQueue.registry.remove(this), DirectExecutor.INSTANCE);
    }
}
