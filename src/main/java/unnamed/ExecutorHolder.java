package unnamed;

import java.util.concurrent.Executor;

// The executor a set of job requests runs on (JobRunner2 kind 16).
public final class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}
