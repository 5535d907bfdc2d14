package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

// Completes a promise when a watched object is garbage collected: one worker on the executor
// waits on the reference queue.
public final class TaskQueue {
    // Live watches; holding them keeps the references themselves from being collected.
    public static final Map<QueuedTask, Boolean> registry = new ConcurrentHashMap<>();

    public final ExecutorService executor;
    public final Tasks tasks = new Tasks();

    public TaskQueue(ExecutorService executor) {
        this.executor = executor;
        executor.execute(new DispatchRunnable2(this, 4));
    }

    // The promise completes (with null) once the object is collected.
    public Promise watch(Object object) {
        return new QueuedTask(object, this).promise;
    }

    public static final class Tasks extends ReferenceQueue<Object> {
        @Override
        public QueuedTask remove() throws InterruptedException {
            return (QueuedTask) super.remove();
        }
    }
}
