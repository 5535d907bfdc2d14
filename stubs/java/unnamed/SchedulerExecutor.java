// Stand-in for the executor a producer component runs its producers on: hands each task to the given executor.
package unnamed;

import java.util.concurrent.Executor;

public final class SchedulerExecutor implements Executor {
    private final HostScheduler scheduler;
    private final Executor executor;
    private final int kind;

    public SchedulerExecutor(HostScheduler scheduler, Executor executor, int kind) {
        this.scheduler = scheduler;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }

    @Override
    public String toString() {
        return "SchedulerExecutor[" + scheduler + ", " + executor + ", " + kind + "]";
    }
}
