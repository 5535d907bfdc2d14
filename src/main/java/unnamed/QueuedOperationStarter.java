package unnamed;

// Starts a queued operation once the previous one of the same type has finished.
public final class QueuedOperationStarter implements AsyncCallable {
    private final int kind;
    private final Object queue;
    private final Object type;
    private final Object operation;

    public QueuedOperationStarter(Object queue, Object type, Object operation, int kind, short[] marker) {
        this.kind = kind;
        this.queue = queue;
        this.type = type;
        this.operation = operation;
    }

    @Override
    public ListenableFuture call() {
        // kind 0: run the operation under its type's flag, as the first operation of a type does
        OperationQueue operationQueue = (OperationQueue) this.queue;
        return ((RegionDecoderPool) operationQueue.c).runLocked((WorkerName) this.type, new QueuedOperationCallable(this.operation, 4));
    }
}
