package unnamed;

import java.util.concurrent.Executor;

// The executor that background-job steps run on: each task goes to the executor it wraps.
public class JobExecutor implements Executor {
    private final Executor delegate;

    public JobExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(task);
    }
}
