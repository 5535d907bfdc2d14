/*
 * Starts device-folder loads and holds the collaborators that DeviceFoldersCallback reads when a
 * load finishes. loadDeviceFolders builds a DeviceFoldersLoader from the sorting store and the
 * state, and passes it to the resource router at DONT_CARE priority along with the presenter's
 * single callback. gridController is not set by the constructor; it must be assigned before a load
 * completes or onRefresh runs, since both dereference it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import j$.util.Optional;

public final class DeviceFoldersPresenter implements HomeFragmentListener {
    /**
     * One callback per presenter, so folder and sort state survive from one load to the next; it
     * receives this before the constructor body runs.
     */
    private final LoadCallback callback = new DeviceFoldersCallback(this);
    public final DeviceFoldersState state;
    public final DeviceFoldersFragment dataSource;
    public final ExecutorScope fragmentView;
    public final CategoryNotifier eventLogger;
    private final SortingStore listenerHolder;
    public final RegionDecoderPool sortTracker;
    private final ResourceRouter dataLoader;
    public final RegionDecoderPool folderTracker;
    public final BuildTypeFlags selectionTracker;
    public final BuildTypeFlags pendingSelection;
    public final Optional loadingListener;
    public final ExecutorScope errorListener;
    /**
     * Left null by the constructor; the owner must set it.
     */
    public DeviceFoldersGridController gridController;

    public DeviceFoldersPresenter(DeviceFoldersState state, DeviceFoldersFragment dataSource, ExecutorScope fragmentView, CategoryNotifier eventLogger, SortingStore listenerHolder, RegionDecoderPool sortTracker, ResourceRouter dataLoader, RegionDecoderPool folderTracker, BuildTypeFlags selectionTracker, BuildTypeFlags pendingSelection, Optional loadingListener, ExecutorScope errorListener) {
        this.state = state;
        this.dataSource = dataSource;
        this.fragmentView = fragmentView;
        this.eventLogger = eventLogger;
        this.listenerHolder = listenerHolder;
        this.sortTracker = sortTracker;
        this.dataLoader = dataLoader;
        this.folderTracker = folderTracker;
        this.selectionTracker = selectionTracker;
        this.pendingSelection = pendingSelection;
        this.loadingListener = loadingListener;
        this.errorListener = errorListener;
    }

    @Override
    public final void onRefresh() {
        // Throws NullPointerException if gridController has not been assigned yet.
        RecyclerView recyclerView = this.gridController.recyclerView;
        recyclerView.ad();
        recyclerView.Z(0);
    }

    public final void loadDeviceFolders() {
        DeviceFoldersLoader loader = new DeviceFoldersLoader(this.listenerHolder, this.state);
        LoadPriority priority = LoadPriority.DONT_CARE;
        this.dataLoader.load(loader, priority, this.callback);
    }
}
