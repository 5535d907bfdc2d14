package unnamed;

// Supplies a future (the work to wait for or to resolve).
public interface ListenableFutureSupplier {
    ListenableFuture get();
}
