/*
 * Handles a snapshot's updated items once four provided values resolve into a list, and an empty
 * list finishes with false. With the flag at index 2 on, each record's rowId is collected and sent
 * through uploadMediaBatch. Otherwise each record's sourceId goes to the repository's
 * batchOperation. The two paths map their results with CursorResultMapper 6 and 7.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemDeleteBinding extends AsyncTaskBase {
    private final Provider contextProvider;
    private final Provider itemProvider;
    private final Provider settingsProvider;
    private final Provider trashProvider;

    /**
     * source lists the fields so that arguments three to six become list indexes 0 to 3, in order.
     */
    public ItemDeleteBinding(ExecutorScope context, ExecutorScope a, Provider trashProvider2, Provider executorProvider, Provider itemProvider2, Provider dataSourceProvider) {
        super(a, new TransformKey(ItemDeleteBinding.class), context);
        this.contextProvider = ProviderUtils.wrap(trashProvider2);
        this.trashProvider = ProviderUtils.wrap(executorProvider);
        this.itemProvider = ProviderUtils.wrap(itemProvider2);
        this.settingsProvider = ProviderUtils.wrap(dataSourceProvider);
    }

    @Override
    public final ListenableFuture transform(Object input) {
        Object trashContext = input;
        RegionDecoderPool mediaRepository = (RegionDecoderPool) ((List) trashContext).get(0);
        SyncSnapshot changes = (SyncSnapshot) ((List) trashContext).get(1);
        BuildTypeFlags featureFlags = (BuildTypeFlags) ((List) trashContext).get(2);
        AppComponents blockRegexp = (AppComponents) ((List) trashContext).get(3);
        // Only updatedItems is read here; the snapshot's added and removed lists are ignored.
        List deletedMedia = changes.updatedItems;

        if (deletedMedia.isEmpty()) {
            return ContextChecker.immediate(false);
        }

        ListenableFuture future;
        if (featureFlags.isEnabled()) {
            List deletedItems = new ArrayList();
            Iterator iterator = deletedMedia.iterator();
            while (iterator.hasNext()) {
                // The id list holds one entry per record, in the order of updatedItems.
                deletedItems.add(((MediaRecord) iterator.next()).rowId.get());
            }
            future = Checks.transform(blockRegexp.uploadMediaBatch(deletedItems), new CursorResultMapper(6), DirectExecutor.INSTANCE);
        } else {
            List deletedIds = new ArrayList();
            Iterator iterator2 = deletedMedia.iterator();
            while (iterator2.hasNext()) {
                deletedIds.add(((MediaRecord) iterator2.next()).sourceId.get());
            }
            future = Checks.transform(mediaRepository.batchOperation(deletedIds), new CursorResultMapper(7), DirectExecutor.INSTANCE);
        }

        return future;
    }

    @Override
    protected final ListenableFuture source() {
        return ContextChecker.allOf(contextProvider.get(), trashProvider.get(), itemProvider.get(), settingsProvider.get());
    }
}
