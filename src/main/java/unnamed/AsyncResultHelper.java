package unnamed;

// The async work of a resolver result: the supplier's future, asked for when the work runs.
public final class AsyncResultHelper implements AsyncCallable {
    private final SqlHelper owner;
    private final ListenableFutureSupplier supplier;

    public AsyncResultHelper(SqlHelper owner, ListenableFutureSupplier supplier) {
        this.owner = owner;
        this.supplier = supplier;
    }

    @Override
    public final ListenableFuture call() {
        return supplier.get();
    }
}
