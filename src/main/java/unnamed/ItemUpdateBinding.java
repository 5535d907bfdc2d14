package unnamed;

import java.util.List;

public final class ItemUpdateBinding extends AsyncTaskBase {
    private final Provider contextProvider;
    private final Provider itemProvider;
    private final Provider trashProvider;
    private final Provider settingsProvider;

    /**
     * The order of fields in source makes arguments three to six become list indexes 0 to 3.
     */
    public ItemUpdateBinding(ExecutorScope item, ExecutorScope executor, Provider trashProvider, Provider item2, Provider itemProvider2, Provider settingsProvider) {
        super(executor, new TransformKey(ItemUpdateBinding.class), item);
        this.contextProvider = ProviderUtils.wrap(trashProvider);
        this.itemProvider = ProviderUtils.wrap(item2);
        this.trashProvider = ProviderUtils.wrap(itemProvider2);
        this.settingsProvider = ProviderUtils.wrap(settingsProvider);
    }

    @Override
    public final ListenableFuture transform(Object input) {
        Object object = input;
        RegionDecoderPool mediaRepository = (RegionDecoderPool) ((List) object).get(0);
        SyncSnapshot results = (SyncSnapshot) ((List) object).get(1);
        ((Boolean) ((List) object).get(2)).booleanValue();
        ResourceHub databaseTask = (ResourceHub) ((List) object).get(3);
        List restoredItems = MediaUtils.fixMediaMimeTypes(results.removedItems, databaseTask);

        if (restoredItems.isEmpty()) {
            return ContextChecker.immediate(false);
        }

        return Checks.transform(mediaRepository.multiStatementWrite(restoredItems), new CursorResultMapper(4), DirectExecutor.INSTANCE);
    }

    @Override
    protected final ListenableFuture source() {
        return ContextChecker.allOf(contextProvider.get(), itemProvider.get(), trashProvider.get(), settingsProvider.get());
    }
}
