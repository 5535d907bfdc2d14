// Stand-in for a keyed data-source task: the supplier of its data and the key it is cached under.
package unnamed;

public class FlagStoreTask implements SubscribableSource {
    public final DataSourceSupplier supplier;
    public final String key;

    public FlagStoreTask(DataSourceSupplier supplier, String key) {
        this.supplier = supplier;
        this.key = key;
    }

    // Each load runs the supplier's pipeline to its end.
    @Override
    public ListenableFuture load() {
        return supplier.a().finishToFuture();
    }
}
