package unnamed;

// After a failed move has been undone, fails the chain with the move's original error.
public final class MoveErrorRethrower implements AsyncFunction {
    private final int kind;
    private final Object error;

    public MoveErrorRethrower(Object error, int kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public ListenableFuture apply(Object input) {
        // kind 8: the move-back result is dropped; the caller sees why the move failed
        return Futures.F((Throwable) this.error);
    }
}
