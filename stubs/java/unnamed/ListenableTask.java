// Stand-in for Guava's ListenableFutureTask: a listenable future that runs its callable when run (on any executor).
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public class ListenableTask<V> extends FutureWrapper<V> implements RunnableFuture<V> {

    private final Futures.TaskRun<V> run;

    public ListenableTask(Callable<V> callable) {
        run = new Futures.TaskRun<>(callable);
        setFuture(run);
    }

    public ListenableTask(Runnable runnable, V result) {
        this(() -> {
            runnable.run();
            return result;
        });
    }

    @Override
    public void run() {
        run.run();
    }
}
