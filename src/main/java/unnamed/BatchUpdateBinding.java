package unnamed;

import java.util.HashMap;
import java.util.List;

public final class BatchUpdateBinding extends AsyncTaskBase {
    private final Provider contextProvider;
    private final Provider itemsProvider;
    private final Provider executorProvider;
    private final Provider settingsProvider;
    private final Provider flagProvider1;
    private final Provider flagProvider2;
    private final Provider batchProvider;

    /**
     * source passes the fields to allOf in the order they are declared, so the third argument
     * feeds index 0 (the repository), the fourth index 1 (the snapshot), and so on up to the ninth
     * at index 6.
     */
    public BatchUpdateBinding(ExecutorScope taskType, ExecutorScope a, Provider contextProvider2, Provider fileProvider1, Provider itemsProvider2, Provider threadProvider, Provider executorProvider2, Provider dataSourceProvider, Provider trashProvider) {
        super(a, new TransformKey(BatchUpdateBinding.class), taskType);
        this.contextProvider = ProviderUtils.wrap(contextProvider2);
        this.itemsProvider = ProviderUtils.wrap(fileProvider1);
        this.executorProvider = ProviderUtils.wrap(itemsProvider2);
        this.settingsProvider = ProviderUtils.wrap(threadProvider);
        this.flagProvider1 = ProviderUtils.wrap(executorProvider2);
        this.flagProvider2 = ProviderUtils.wrap(dataSourceProvider);
        this.batchProvider = ProviderUtils.wrap(trashProvider);
    }

    @Override
    public final ListenableFuture transform(Object input) {
        Object trashContext = input;
        RegionDecoderPool mediaRepository = (RegionDecoderPool) ((List) trashContext).get(0);
        SyncSnapshot changes = (SyncSnapshot) ((List) trashContext).get(1);
        ((Boolean) ((List) trashContext).get(2)).booleanValue();
        ((Boolean) ((List) trashContext).get(3)).booleanValue();
        ResourceHub databaseTask = (ResourceHub) ((List) trashContext).get(4);
        BuildTypeFlags blockColon = (BuildTypeFlags) ((List) trashContext).get(5);
        AppComponents logger = (AppComponents) ((List) trashContext).get(6);
        List addedItems = MediaUtils.fixMediaMimeTypes(changes.addedItems, databaseTask);

        // Nothing reaches the repository when there is nothing to add.
        if (addedItems.isEmpty()) {
            return ContextChecker.immediate(false);
        }

        ListenableFuture future;
        if (blockColon.isEnabled()) {
            int maxBatchSize = 998;
            Object host = logger.extra;
            HashMap pathMap = new HashMap();
            List batches = Checks.partition(addedItems, maxBatchSize);
            // The chain starts from a future that is already done and holds the empty map, so the
            // first batch chains on it exactly like the rest.
            ListenableFuture checkedFuture = ContextChecker.immediate(pathMap);
            // Batches run one after another, all filling the same map.
            for (List batch : (List<List>) batches) {
                // Each reassignment waits for the previous future before the next FolderTask runs.
                // With three batches the order is map, batch 1, batch 2, batch 3, all on the
                // host's executor.
                checkedFuture = Checks.combine(checkedFuture).callAsync(new FolderTask(host, batch, pathMap, 12, (byte[]) null), ((MediaQueryHost) host).executor);
            }
            // BatchJobFunction runs after the last batch, on the completing thread, with the
            // logger and the full added list.
            future = FutureWrapper.from(checkedFuture).transform(new BatchJobFunction(logger, addedItems, 9), DirectExecutor.INSTANCE);
        } else {
            future = mediaRepository.deleteList(addedItems);
        }

        return Checks.transform(future, new CursorResultMapper(5), DirectExecutor.INSTANCE);
    }

    @Override
    protected final ListenableFuture source() {
        return ContextChecker.allOf(contextProvider.get(), itemsProvider.get(), executorProvider.get(), settingsProvider.get(), flagProvider1.get(), flagProvider2.get(), batchProvider.get());
    }
}
