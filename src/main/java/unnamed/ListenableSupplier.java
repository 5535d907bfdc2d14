package unnamed;

/**
 * Supplies a ListenableFuture on each call to get; DispatchTask implements it.
 */
public interface ListenableSupplier {
	ListenableFuture get();
}
