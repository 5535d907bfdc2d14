/*
 * Ignores the job and returns a null-valued future: ImmediateFuture.NULL for mode 0, otherwise
 * Futures.immediateFuture(null).
 */
package unnamed;

public final class IdleOperation implements SyncTaskHandle {
    private final int mode;

    public IdleOperation(int mode) {
        this.mode = mode;
    }

    @Override
    public final ListenableFuture apply(Job job) {
        return mode != 0
                ? Futures.immediateFuture(null)
                : ImmediateFuture.NULL;
    }
}
