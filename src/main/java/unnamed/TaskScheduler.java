package unnamed;

import java.util.concurrent.Executor;

// The account sync scheduler: the executor its periodic syncs run on (c), the provider of the task
// listeners (f) and the runner that tells them and then runs a task (l); j is the shared queue
// store of the sync steps, set once the scheduler is wired.
public class TaskScheduler {
    public static FlagStore j;

    // Tells the listeners, then runs the task, both on the executor.
    public static final class Runner {
        private final Executor executor;

        public Runner(Executor executor) {
            this.executor = executor;
        }

        public ListenableFuture S(AsyncCallable task, ItemSet listenerTasks) {
            for (Object listenerTask : listenerTasks) {
                executor.execute((Runnable) listenerTask);
            }
            return Futures.L(task, executor);
        }
    }

    public final ListeningScheduledExecutorService c;
    public final ExecutorScope f;
    public final Runner l;

    public TaskScheduler(ListeningScheduledExecutorService executor, ExecutorScope listenersProvider) {
        this.c = executor;
        this.f = listenersProvider;
        this.l = new Runner(executor);
    }
}
