package unnamed;

import j$.util.Optional;

/**
 * Loads what the Folders screen shows: the saved folder sort order, then the device folders in
 * that order, as DeviceFoldersData.
 */
public final class DeviceFoldersLoader implements AsyncCallable, SubscribableSource {
    private final SortingStore store;
    private final FolderRequest request;

    public DeviceFoldersLoader(SortingStore store, DeviceFoldersOptions options) {
        this.store = store;
        // The Folders screen lists every device folder.
        this.request = FolderRequest.DEFAULT_INSTANCE;
    }

    public DeviceFoldersLoader(SortingStore store, DeviceFoldersState state) {
        this.store = store;
        this.request = FolderRequest.DEFAULT_INSTANCE;
    }

    @Override
    public ListenableFuture call() {
        return Futures.transformAsync(store.sortOrder(), new AsyncFunction() {
            @Override
            public ListenableFuture apply(Object order) {
                java.util.function.Function<Object, Object> toData =
                        folders -> new DeviceFoldersData(Optional.ofNullable(folders), Optional.of(order));
                return Futures.transform(store.load(request, (SortOrder) order), toData, DirectExecutor.INSTANCE);
            }
        }, DirectExecutor.INSTANCE);
    }

    // The folders reload when the folders or the saved sort order change.
    @Override
    public java.util.List<String> dataKeys() {
        return java.util.Arrays.asList("DEVICE_FOLDERS_DATA_SERVICE_KEY", "FOLDER_SORT_DATA_SERVICE_KEY");
    }

    @Override
    public ListenableFuture load() {
        return call();
    }
}
