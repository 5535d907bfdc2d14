package unnamed;

import java.util.Collection;
import java.util.function.Function;

// After the pending rows of a batch job have been read (kind 19): the number of rows the batch
// still has to process.
public final class BatchContinuation implements Function<Object, Object> {
    private final Object batchJob;
    private final Object request;
    private final int kind;

    public BatchContinuation(Object batchJob, Object request, int kind) {
        this.batchJob = batchJob;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object apply(Object pending) {
        return pending instanceof Collection ? ((Collection) pending).size() : 0;
    }
}
