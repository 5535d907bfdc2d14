package unnamed;

import java.util.concurrent.Executor;

// After one batch has been processed (kind 1): pairs the batch with its results through the
// pair factory.
public final class JobContinuation implements AsyncFunction<Object, Object> {
    private final Object factory;
    private final Object batch;
    private final Object executor;
    private final int kind;

    public JobContinuation(Object factory, Object batch, Object executor, int kind) {
        this.factory = factory;
        this.batch = batch;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Object results) {
        return ((PairFactory) factory).create(batch, results);
    }
}
