package unnamed;

import java.util.concurrent.Callable;

// Runs a wrapped operation, an AsyncCallable or a Callable, and gives its result as a future.
public final class QueuedOperationCallable implements AsyncCallable {
    private final int kind;
    private final Object operation;

    public QueuedOperationCallable(Object operation, int kind) {
        this.kind = kind;
        this.operation = operation;
    }

    @Override
    public ListenableFuture call() throws Exception {
        // kind 4: a queued media operation
        if (this.operation instanceof AsyncCallable) {
            return ((AsyncCallable) this.operation).call();
        }
        return Futures.G(((Callable) this.operation).call());
    }
}
