/*
 * Holds the collaborators of the trash one-up page and forwards pause and resume to its page
 * presenter. Its settings and repository are read by DeferredFutureSupplier for the trash media
 * load. loadCallback is bound to this peer when it is created and reports into activityRef and
 * presenter.
 */
package unnamed;

public final class TrashOneUpPeer implements OneUpPeer {
    public final TrashFragment mediaStore;
    public final TrashSortSettings settings;
    public final SortFoldersModel repository;
    public final Object scheduler;
    public final DeletionCoordinator analytics;
    public final RestoreCoordinator restoreCoordinator;
    public final Navigator navigator;
    public final ToolbarHelper dialogs;
    public final FullscreenController selection;
    public final ExtensionRegistryLite clock;
    public final EventCoordinator logger;
    public final RegionDecoderPool database;
    public final ComponentProvider2 activityRef;
    public final SystemTrasher strings;
    public final BuildTypeFlags featureFlags;
    public final ComponentHolder3 loadCallback;
    /**
     * Not set by the constructor; onPause and onResume skip their work while it is null.
     */
    public PageListController presenter;

    public TrashOneUpPeer(TrashFragment mediaStore, TrashSortSettings settings, SortFoldersModel repository, Object scheduler, DeletionCoordinator analytics, RestoreCoordinator restoreCoordinator, Navigator navigator, ToolbarHelper dialogs, FullscreenController selection, ExtensionRegistryLite clock, EventCoordinator logger, RegionDecoderPool database, ComponentProvider2 activityRef, SystemTrasher strings, BuildTypeFlags featureFlags) {
        // Created before the other fields are assigned, bound to this peer.
        this.loadCallback = new TrashLoadCallback(this);
        this.presenter = null;
        this.mediaStore = mediaStore;
        this.settings = settings;
        this.repository = repository;
        this.scheduler = scheduler;
        this.analytics = analytics;
        this.restoreCoordinator = restoreCoordinator;
        this.navigator = navigator;
        this.dialogs = dialogs;
        this.selection = selection;
        this.clock = clock;
        this.logger = logger;
        this.database = database;
        this.activityRef = activityRef;
        this.strings = strings;
        this.featureFlags = featureFlags;
    }

    @Override
    public final void applyImmersive(SqlHelper sql) {
        // Leaves immersive handling entirely to the given helper.
        sql.setImmersiveSticky();
    }

    @Override
    public final void onPause() {
        PageListController onePresenter = this.presenter;
        if (onePresenter == null) {
            return;
        }
        onePresenter.pauseAll();
    }

    @Override
    public final void onResume() {
        PageListController onePresenter = this.presenter;
        if (onePresenter == null) {
            return;
        }
        onePresenter.resumeAll();
    }

    @Override
    public final boolean isSuspended() {
        // Always false, so this page never reports itself as suspended.
        return false;
    }
}
