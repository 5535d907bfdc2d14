package unnamed;

// Starts a queued operation once the previous one of the same type has finished.
public final class cuo implements AsyncCallable {
    private final int kind;
    private final Object queue;
    private final Object type;
    private final Object operation;

    public cuo(Object queue, Object type, Object operation, int kind, short[] marker) {
        this.kind = kind;
        this.queue = queue;
        this.type = type;
        this.operation = operation;
    }

    @Override
    public ListenableFuture call() {
        // kind 0: run the operation under its type's flag, as the first operation of a type does
        cxw operationQueue = (cxw) this.queue;
        return ((RegionDecoderPool) operationQueue.c).runLocked((WorkerName) this.type, new crq(this.operation, 4));
    }
}
