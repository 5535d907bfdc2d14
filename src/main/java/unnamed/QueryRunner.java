package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

// Reads the distinct values of a media column (JobRunner kind 16) and hands them to a consumer
// on its executor (AsyncStep kind 9).
public final class QueryRunner {
    public final Object database;
    public final Object executor;
    private final AsyncFunction<Set, Object> consumer;

    public QueryRunner(TaskChain database, Executor executor, AsyncFunction<Set, Object> consumer) {
        this.database = database;
        this.executor = executor;
        this.consumer = consumer;
    }

    public final ListenableFuture onValues(Set values) {
        return consumer.computeStep(values);
    }
}
