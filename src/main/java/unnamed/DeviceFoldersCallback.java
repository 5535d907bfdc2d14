/*
 * Receives the result of the load that DeviceFoldersPresenter.loadDeviceFolders starts, and turns
 * it into grid rows on the presenter's grid controller. onSuccess keeps the last folder list and
 * the last sort order that were present across calls, then builds rows in a fixed order: optional
 * buttons, header, optional new-folder row, one row per folder. It hands those rows to the
 * controller and signals empty (3) or non-empty (2). On normal completion, both onSuccess and
 * onFailure call finishLoading, which records a trace tag, registers the fragment's activity with
 * the media loader and marks the event logger pending. When a loading listener is present, start
 * and end trace tags bracket onSuccess even if it throws.
 */
package unnamed;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class DeviceFoldersCallback implements LoadCallback {
    final DeviceFoldersPresenter presenter;
    /**
     * The latest folder list that was present; a result whose folders are absent leaves it
     * unchanged, so the old folders are rebuilt again.
     */
    private Optional folders;
    /**
     * Starts at the default folder sort order, and is replaced only when a result carries a sort
     * order.
     */
    private SortOrder sortOrder;

    public DeviceFoldersCallback(DeviceFoldersPresenter presenter) {
        this.presenter = presenter;
        this.folders = Optional.empty();
        this.sortOrder = SortOrder.DEFAULT_FOLDER_SORT_ORDER;
    }

    /**
     * A shared tail for the failure and success paths; it needs presenter.fragmentView and
     * dataSource to be ready by the time a load completes.
     */
    private final void finishLoading() {
        DeviceFoldersPresenter presenter = this.presenter;
        Optional loadingListener = presenter.loadingListener;
        if (true == loadingListener.isPresent()) {
            ((TraceRecorder) loadingListener.get()).record(FragmentPeerTraceTags.fragmentPeerTriggerDone);
        }
        ((MediaLoader) presenter.fragmentView.get()).register(presenter.dataSource.getActivity());
        presenter.eventLogger.markPending();
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ((ApplicationComponent) this.presenter.errorListener.get()).setLoading(false);
        Logger.logError(throwable, "DeviceFoldersFragment: Failed to fetch device folder data.");
        finishLoading();
    }

    @Override
    public final void onSuccess(Object obj) {
        DeviceFoldersPresenter presenter = this.presenter;
        ExecutorScope errorListener = presenter.errorListener;
        DeviceFoldersData data = (DeviceFoldersData) obj;
        ((ApplicationComponent) errorListener.get()).setLoading(true);
        Optional loadingListener = presenter.loadingListener;
        if (true == loadingListener.isPresent()) {
            ((TraceRecorder) loadingListener.get()).record(FragmentPeerTraceTags.fragmentPeerOnNewDataStart);
        }
        try {
            Optional foldersOpt = data.folders;
            if (foldersOpt.isPresent()) {
                this.folders = foldersOpt;
            }
            List list = new ArrayList();
            Optional sortOrderOpt = data.sortOrder;
            if (sortOrderOpt.isPresent()) {
                this.sortOrder = (SortOrder) sortOrderOpt.get();
            }
            // Button rows appear only when all of these hold: pendingSelection is enabled, the
            // activity peer id is not 5, no new-folder row is shown, and folders is non-empty. The
            // second button also needs selectionTracker to be enabled. Example: all flags on, 3
            // folders, showNewFolder false gives button1, button2, header, then 3 folder rows.
            if (presenter.pendingSelection.isEnabled() && MediaUtils.getActivityPeerId(presenter.dataSource.getActivity()) != 5 && !presenter.state.showNewFolder && this.folders.isPresent() && !((List) this.folders.get()).isEmpty()) {
                list.add(new FoldersGridButton(1));
                if (presenter.selectionTracker.isEnabled()) {
                    list.add(new FoldersGridButton(2));
                }
            }
            if (this.folders.isPresent() && !((List) this.folders.get()).isEmpty()) {
                // The header, and the adapter's sort order for the sort row, are updated only when
                // there are folders; with an empty list the adapter keeps its previous order.
                list.add(FoldersGridHeader.INSTANCE);
                DeviceFoldersGridController gridController = presenter.gridController;
                SortOrder sortOrder = this.sortOrder;
                gridController.adapter.sortOrder = sortOrder;
            }
            if (presenter.state.showNewFolder) {
                list.add(new FoldersGridNewFolder());
            }
            // An absent Optional skips the loop; a present but empty list just adds nothing.
            if (!this.folders.isEmpty()) {
                for (Iterator iterator = ((List) this.folders.get()).iterator(); iterator.hasNext(); ) {
                    FolderKey folderKey = (FolderKey) iterator.next();
                    // A null entry throws NullPointerException here, before any row is created for
                    // it.
                    folderKey.getClass();
                    list.add(new FoldersGridDeviceFolder(folderKey));
                }
            }
            DeviceFoldersGridController gridController = presenter.gridController;
            // Only a non-empty list re-arms the layout manager's overscroll check, so an empty
            // result keeps the previous overscroll mode.
            if (!list.isEmpty()) {
                gridController.overScrollChecked = false;
            }
            gridController.items = list;
            gridController.decoration.setItems(list);
            gridController.switcher.updateView();
            // Mirrors DeviceFoldersGridController.submitItems: 3 marks an empty grid and 2 a
            // non-empty one.
            if (gridController.items.isEmpty()) {
                Checks.sendViewState(new ViewStateEvent(3), gridController.recyclerView);
            } else {
                Checks.sendViewState(new ViewStateEvent(2), gridController.recyclerView);
            }
            Checks.logEvent(new EmptyKey(0), presenter.dataSource);
            finishLoading();
        } catch (Throwable throwable) {
            loadingListener = presenter.loadingListener;
            if (true == loadingListener.isPresent()) {
                ((TraceRecorder) presenter.loadingListener.get()).record(FragmentPeerTraceTags.fragmentPeerOnNewDataEnd);
            }
            throw throwable;
        }
        if (true != loadingListener.isPresent()) {
            return;
        }
        ((TraceRecorder) loadingListener.get()).record(FragmentPeerTraceTags.fragmentPeerOnNewDataEnd);
    }

    @Override
    public final void onCancelled() {
    }
}
