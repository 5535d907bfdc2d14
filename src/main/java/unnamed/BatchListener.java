package unnamed;

// A batch job's run future handed to one of its listeners (kind 6 the primary, 7 the secondary one).
public final class BatchListener {
    public final Object owner;
    public final Object future;
    public final int kind;

    public BatchListener(Object owner, ListenableFuture future, int kind) {
        this.owner = owner;
        this.future = future;
        this.kind = kind;
    }
}
