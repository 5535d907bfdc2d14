package unnamed;

import java.util.concurrent.Executor;

// Runs a set of job requests side by side on its executor (JobRunner2 kind 9).
public final class ParallelRunner {
    public final Executor executor;

    public ParallelRunner(Executor executor) {
        this.executor = executor;
    }
}
