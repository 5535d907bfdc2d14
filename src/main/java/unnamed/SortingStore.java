package unnamed;

import java.util.concurrent.Executor;

/**
 * The Folders screen's data: the device folders from the folder repository and the folder sort
 * order saved in the user preferences (DisplaySettings.sortOrder).
 */
public final class SortingStore {
    public final FolderRepository folders;
    public final DataStore preferences;
    private final Executor executor;

    public SortingStore(FolderRepository folders, DataStore preferences, Executor executor) {
        this.folders = folders;
        this.preferences = preferences;
        this.executor = executor;
    }

    // The saved order; the default order when none was saved.
    public ListenableFuture sortOrder() {
        java.util.function.Function<Object, Object> toOrder = settings -> {
            SortOrder order = settings == null ? null : SortOrder.forNumber(((DisplaySettings) settings).sortOrder);
            return order == null ? SortOrder.DEFAULT_FOLDER_SORT_ORDER : order;
        };
        return Futures.transform(preferences.a(), toOrder, executor);
    }

    // The folders of the request in the given order.
    public ListenableFuture load(FolderRequest request, SortOrder order) {
        return folders.loadSortedFolder(request, order);
    }
}
