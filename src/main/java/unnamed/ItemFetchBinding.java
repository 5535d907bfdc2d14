/*
 * Waits for one provided EditorDataSource and returns its getData future unchanged, with no
 * further mapping.
 */
package unnamed;

public final class ItemFetchBinding extends AsyncTaskBase {
    private final Provider resultProvider;

    public ItemFetchBinding(ExecutorScope settingsProvider, ExecutorScope context, Provider assetNameList) {
        super(context, new TransformKey(ItemFetchBinding.class), settingsProvider);
        this.resultProvider = ProviderUtils.wrap(assetNameList);
    }

    @Override
    public final ListenableFuture transform(Object input) {
        Object object = input;
        return ((EditorDataSource) object).getData();
    }

    @Override
    protected final ListenableFuture source() {
        return (ListenableFuture) resultProvider.get();
    }
}
