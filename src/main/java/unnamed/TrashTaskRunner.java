package unnamed;

import java.util.concurrent.Executor;

// Runs the face-clustering wipeout and trash jobs one at a time on its queue (JobRunner kind 19).
public final class TrashTaskRunner {
    // Starts each submitted job after the previous one has finished.
    public static final class TaskQueue {
        private final Executor executor;
        private ListenableFuture last = ImmediateVoid.INSTANCE;

        public TaskQueue(Executor executor) {
            this.executor = executor;
        }

        public synchronized ListenableFuture submit(JobRequest request) {
            ListenableFuture previous = last;
            // A failed earlier job does not stop the next one.
            ListenableFuture settled = Futures.withFallback(previous, new ConstantFunction(null), DirectExecutor.INSTANCE);
            ListenableFuture next = Futures.transformAsync(settled, new AsyncFunction<Object, Object>() {
                @Override
                public ListenableFuture<Object> apply(Object ignored) {
                    return request.start();
                }
            }, executor);
            last = next;
            return next;
        }
    }

    public final TaskQueue taskQueue;

    public TrashTaskRunner(TaskQueue taskQueue) {
        this.taskQueue = taskQueue;
    }
}
