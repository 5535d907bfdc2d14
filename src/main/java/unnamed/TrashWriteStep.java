package unnamed;

import android.content.ContentProviderOperation;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

// The trash reconciler's write steps (TrashReconcileStep), picked by kind: 5 applies one batch of media store
// deletes, 6 tells the media store's observers that the deleted items' rows are gone, 8 sets the
// items that could not be trashed back to active in the app's media table.
public final class TrashWriteStep implements AsyncFunction {
    private final Object target;
    private final List items;
    private final int kind;

    public TrashWriteStep(Object target, List items, int kind) {
        this.target = target;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture a(Object previous) {
        switch (kind) {
            case 5:
                // target: the trash's media store side; items: the batch's delete operations.
                return ((AsyncContentResolver) ((TrashMediaStore) target).b).applyBatchAsync(new ArrayList<ContentProviderOperation>(items));
            case 6: {
                android.content.ContentResolver resolver = ((AsyncContentResolver) ((TrashMediaStore) target).b).resolveContentResolver();
                for (TrashItem item : (List<TrashItem>) items) {
                    if (item.getMediaUri().isPresent()) {
                        resolver.notifyChange((Uri) item.getMediaUri().get(), null);
                    }
                }
                return ImmediateFuture.NULL;
            }
            case 8:
                // target: the trash repository; items: the items to update.
                if (items.isEmpty()) {
                    return ImmediateFuture.NULL;
                }
                return ((MediaStoreTrashRepository) target).n.processIds(MediaTableQueries.f(items));
            default:
                throw new IllegalStateException("Unknown TrashWriteStep kind " + kind);
        }
    }
}
