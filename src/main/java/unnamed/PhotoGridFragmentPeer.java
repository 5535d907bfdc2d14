/*
 * Holds the grid screen's injected collaborators and the state it shares with PhotoGridFragment,
 * which sets gridPeer and accountProvider in onCreateView and calls into this class from its
 * lifecycle methods. Media loads go through reloadMedia, which enqueues a MediaQueryTask for the
 * current sort method and routes its result to resultCallback. onCancel switches action mode
 * according to the selection and restores the argument sort method after a pending sort change.
 * Trash settings from the arguments configure the selection at construction.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import j$.util.Optional;

public final class PhotoGridFragmentPeer implements HomeFragmentListener, CancelListener, OptionalProvider {
	/**
	 * This is bound to this peer and passed with every query that reloadMedia enqueues.
	 */
	private final ResultListener resultCallback;
	public final ExecutorScope componentProvider;
	public final DeletionCoordinator deletionCoordinator;
	public final ExecutorScope extraComponentProvider;
	public final PhotoGridFragmentArgs args;
	private final ResourceRouter resourceRouter;
	public final ComponentProvider blobSetProvider;
	public final PeerHelper peerHelper;
	public final MediaSelection selection;
	public final MediaItemBuilder mediaItemBuilder;
	public final PhotoFavouriteController favouriteController;
	public SortMethod sortMethod;
	public final BuildTypeFlags shareFlag;
	public final RegionDecoderPool secondaryPool;
	public final RegionDecoderPool pool;
	public final BackupStatusSource backupSource;
	public final ActionModeController actionModeController;
	public final PhotoGridFragment fragment;
	public final TrashCoordinator trashCoordinator;
	public final Navigator navigator;
	public final BuildTypeFlags copyFlag;
	public final TrashDialogLauncher trashDialogLauncher;
	private final QueryFactory queryFactory;
	public final CollageState collageState;
	public final FileLocator fileLocator;
	public final BuildTypeFlags helpFlag;
	public final CategoryNotifier categoryNotifier;
	public final Optional pgTracer;
	public boolean mediaSaved;
	public final RestoreCoordinator restoreCoordinator;
	public final EmptyTrashCoordinator emptyTrashCoordinator;
	public boolean sortChanged;
	/**
	 * This stays null until the fragment's onCreateView assigns it, and getOptionalValue checks
	 * for that case.
	 */
	PhotoGridController gridPeer;
	public AccountProvider accountProvider;
	/**
	 * While this is true, onCancel with a selection starts action mode 7. Clearing the selection
	 * resets the flag and restores the sort method from the arguments.
	 */
	public boolean pendingSortChange;
	public int currentMode;

	public PhotoGridFragmentPeer(final PhotoGridFragment fragment, final PhotoGridFragmentArgs args, final ActionModeController actionModeController, final QueryFactory queryFactory, final ResourceRouter resourceRouter, final Navigator navigator, final ExecutorScope componentProvider, final CategoryNotifier categoryNotifier, final MediaSelection selection, final RegionDecoderPool pool, final PeerHelper peerHelper, final MediaItemBuilder mediaItemBuilder,
			final RegionDecoderPool secondaryPool, final BackupStatusSource backupSource, final DeletionCoordinator deletionCoordinator, final TrashCoordinator trashCoordinator, final RestoreCoordinator restoreCoordinator, final EmptyTrashCoordinator emptyTrashCoordinator, final TrashDialogLauncher trashDialogLauncher, final ExecutorScope extraComponentProvider, final CollageState collageState, final PhotoFavouriteController favouriteController, final Optional pgTracer, final ComponentProvider blobSetProvider, final FileLocator fileLocator,
			final BuildTypeFlags helpFlag, final BuildTypeFlags shareFlag, final BuildTypeFlags copyFlag) {
		this.currentMode = 1;
		this.sortChanged = false;
		this.pendingSortChange = false;
		this.resultCallback = new ResultListener(this);
		this.fragment = fragment;
		this.args = args;
		this.actionModeController = actionModeController;
		this.queryFactory = queryFactory;
		this.resourceRouter = resourceRouter;
		this.navigator = navigator;
		this.componentProvider = componentProvider;
		this.categoryNotifier = categoryNotifier;
		this.selection = selection;
		this.favouriteController = favouriteController;
		this.blobSetProvider = blobSetProvider;
		this.fileLocator = fileLocator;
		// A null trashSettings field is replaced by the default instance, here and in the checks
		// below.
		final TrashSettings trashSettings = args.trashSettings;
		selection.applySettings(trashSettings == null ? TrashSettings.DEFAULT_INSTANCE : trashSettings);
		this.pool = pool;
		this.peerHelper = peerHelper;
		this.mediaItemBuilder = mediaItemBuilder;
		this.secondaryPool = secondaryPool;
		this.backupSource = backupSource;
		this.deletionCoordinator = deletionCoordinator;
		this.trashCoordinator = trashCoordinator;
		this.restoreCoordinator = restoreCoordinator;
		this.emptyTrashCoordinator = emptyTrashCoordinator;
		this.trashDialogLauncher = trashDialogLauncher;
		this.extraComponentProvider = extraComponentProvider;
		this.pgTracer = pgTracer;
		this.collageState = collageState;
		this.mediaSaved = false;
		// Unknown sort numbers fall back to DEFAULT_SORT_METHOD, and onCancel repeats the same
		// mapping.
		SortMethod sortMethod = SortMethod.forNumber(args.sortMethodNumber);
		if (sortMethod == null) {
			sortMethod = SortMethod.DEFAULT_SORT_METHOD;
		}
		this.sortMethod = sortMethod;
		this.helpFlag = helpFlag;
		this.shareFlag = shareFlag;
		this.copyFlag = copyFlag;
		final TrashSettings trashSettings2 = args.trashSettings;
		// Trashed items from the arguments become the initial selection, and the backup source
		// receives an empty item set.
		if (!(trashSettings2 == null ? TrashSettings.DEFAULT_INSTANCE : trashSettings2).trashedItems.isEmpty()) {
			final MediaSelection selection2 = this.selection;
			final TrashSettings trashSettings3 = args.trashSettings;
			selection2.setItems(ListItem.toSimpleList((trashSettings3 == null ? TrashSettings.DEFAULT_INSTANCE : trashSettings3).trashedItems));
			this.backupSource.publish(EmptyItemSet.INSTANCE);
		}
	}

	@Override
	public final void resetScroll() {
		final PhotoGridController gridPeer = this.gridPeer;
		final RecyclerView recyclerView = gridPeer.recyclerView;
		// This resets the list through ad() and S(0), then hides the fast-scroll controller only
		// when the scroll labeler has a listener.
		recyclerView.ad();
		recyclerView.S(0);
		final Optional ofNullable = Optional.ofNullable(gridPeer.scrollLabeler.listener);
		if (true != ofNullable.isPresent()) {
			return;
		}
		((FastScrollController) ofNullable.get()).hide();
	}

	@Override
	public final void onCancel() {
		final MediaSelection selection = this.selection;
		// With a selection, action mode starts: 7 during a pending sort change, otherwise the mode
		// from the arguments. Example: modeOf returning 0 gives mode 3, and returning 2 gives 2.
		if (selection.hasSelection()) {
			final ActionModeController actionModeController = this.actionModeController;
			if (pendingSortChange) {
				final AccountProvider accountProvider = this.accountProvider;
				accountProvider.getClass();
				actionModeController.startActionMode(7, accountProvider);
				return;
			}
			final int mode = ExecutorSupport.modeOf(this.args.mode);
			final int actionMode = mode == 0 ? 3 : mode;
			final AccountProvider accountProvider = this.accountProvider;
			accountProvider.getClass();
			actionModeController.startActionMode(actionMode, accountProvider);
			return;
		}
		// With no selection, action mode ends. A pending sort change is undone by reloading with
		// the argument sort method and resuming the selection.
		this.actionModeController.finishActionMode();
		if (this.pendingSortChange) {
			this.pendingSortChange = false;
			SortMethod sortMethod = SortMethod.forNumber(this.args.sortMethodNumber);
			if (sortMethod == null) {
				sortMethod = SortMethod.DEFAULT_SORT_METHOD;
			}
			this.setSortMethod(sortMethod);
			selection.resumeSelection();
		}
	}

	@Override
	public final Optional getOptionalValue() {
		final PhotoGridController gridPeer = this.gridPeer;
		if (gridPeer == null) {
			// Fast scroll can ask before the grid view is bound; that case logs a warning and
			// returns empty instead of failing.
			Logger.warn("PhotoGridFragmentPeer: PhotoGridViewPeer is null. Did you enable fast scroll before the photo grid view was bound?");
			return Optional.empty();
		}
		return gridPeer.getOptionalValue();
	}

	public final MediaIdList createSelectionQuery(final boolean b) {
		return ListItem.collectMediaIds(this.selection.ids, b);
	}

	public final void addListener(final CancelListener listener) {
		this.selection.addListener(listener);
	}

	public final void setSortMethod(final SortMethod sortMethod) {
		// The field is assigned before reloadMedia, which reads this.sortMethod to build the
		// query.
		this.sortChanged = true;
		this.sortMethod = sortMethod;
		this.reloadMedia();
	}

	public final void onSelectionChanged() {
		this.selection.pauseSelection();
	}

	public final void onMediaChanged() {
		this.selection.resumeSelection();
	}

	public final void reloadMedia() {
		final SortMethod sortMethod = this.sortMethod;
		// The task takes the sort method at enqueue time, so a later setSortMethod enqueues a new
		// task.
		final MediaQueryTask queryTask = new MediaQueryTask(this.queryFactory, this.args, sortMethod, this.peerHelper);
		final LoadPriority none = LoadPriority.DONT_CARE;
		this.resourceRouter.enqueue(queryTask, none, this.resultCallback);
	}
}
