/*
 * Holds the collaborators and view state of the single-folder screen: injected flags, coordinators
 * and helpers, plus the menu items and visual elements that the fragment fills in. Its fast-scroll
 * callbacks find the app bar and fast scroller inside the fragment's P view and the grid by its
 * child-fragment tag. The fast-scroll margin is only applied once both layoutReady and viewCreated
 * are true; they are set by separate layout and event callbacks, in either order. setupToolbar
 * installs the toolbar and its traced menu listener and returns the action bar for the fragment to
 * finish configuring.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.google.android.apps.photosgo.fastscroll.FastScrollView;
import com.google.android.material.appbar.AppBarLayout;

import j$.util.Optional;

public final class SingleDeviceFolderPeer implements FastScrollCallbacks, ExtendedOptionalProvider {
    public final HostActivity activity;
    public final FolderFragmentArgs args;
    public final BuildTypeFlags canDelete;
    public final BuildTypeFlags canEdit;
    public final DeletionCoordinator selectionHandler;
    public final ComponentProvider2 fragmentSupplier;
    public final SystemTrasher fragmentCallbacks;
    public final TrashCoordinator loadResult;
    public final Navigator presenter;
    public final FileLocator featureFlags;
    public final SingleDeviceFolderFragment fragment;
    public final BuildTypeFlags showShareAction;
    public final BuildTypeFlags showEditAction;
    public final String folderName;
    public final ResourceRouter dataLoader;
    public final ResourceHub eventBus;
    public final RegionDecoderPool emptyState;
    public final TrashSettings photoSource;
    public final TrashDialogLauncher deleteHandler;
    private final SqlHelper sqlHelper;
    public final ToolbarHelper toolbarHelper;
    public final ResourceHub menuDispatcher;
    public final EmptyTrashCoordinator refreshResult;
    // the names the folder menu's handler reads: the menu's event logger and the folder's name
    public final ResourceHub peerRegistry;
    public final String linkUrl;
    // The folder menu's delete: the same flag pair as the system-trash result handling (request on,
    // kill switch off); the system request goes through the trasher, the in-app path asks first.
    public final BuildTypeFlags deleteFolderContentsFlag;
    public final BuildTypeFlags deleteRequestFlag;
    public final BuildTypeFlags deleteRequestKillSwitch;
    public final SystemTrasher deleteRequester;
    public final DeleteConfirmationHelper deleteConfirmer;
    /**
     * Starts empty and is replaced when the options menu is created; until then
     * setMenuItemsEnabled changes nothing.
     */
    public BlobSet menuItems;
    public AccountProvider fabElement;
    public AccountProvider headerElement;
    public AccountProvider gridElement;
    /**
     * Set when the view-created event is handled.
     */
    public boolean viewCreated;
    /**
     * Set by PeerLayoutListener after the first layout pass.
     */
    public boolean layoutReady;

    public SingleDeviceFolderPeer(final SingleDeviceFolderFragment singleDeviceFolderFragment, final Navigator presenter, final SqlHelper sqlHelper, final FolderFragmentArgs args, final Activity activity, final ResourceHub eventBus, final ToolbarHelper toolbarHelper, final ResourceRouter dataLoader, final RegionDecoderPool emptyState, final ResourceHub menuDispatcher, final DeletionCoordinator selectionHandler, final TrashCoordinator loadResult, final EmptyTrashCoordinator refreshResult, final TrashDialogLauncher deleteHandler, final ComponentProvider2 fragmentSupplier, final SystemTrasher fragmentCallbacks, final FileLocator featureFlags, final BuildTypeFlags showEditAction, final BuildTypeFlags showShareAction, final BuildTypeFlags canDelete, final BuildTypeFlags canEdit, final String folderName) {
        super();
        final int characteristics = BlobSet.CHARACTERISTICS;
        this.menuItems = DiscoveryConfigs.EMPTY;
        this.viewCreated = false;
        this.layoutReady = false;
        this.fragment = singleDeviceFolderFragment;
        this.presenter = presenter;
        this.sqlHelper = sqlHelper;
        this.args = args;
        final TrashSettings argsPhotoSource = args.photoSource;
        // Falls back to the default settings, so the grid arguments always receive a non-null
        // value.
        this.photoSource = ((argsPhotoSource == null) ? TrashSettings.DEFAULT_INSTANCE : argsPhotoSource);
        this.activity = (HostActivity)activity;
        this.eventBus = eventBus;
        this.toolbarHelper = toolbarHelper;
        this.dataLoader = dataLoader;
        this.emptyState = emptyState;
        this.menuDispatcher = menuDispatcher;
        this.selectionHandler = selectionHandler;
        this.loadResult = loadResult;
        this.refreshResult = refreshResult;
        this.deleteHandler = deleteHandler;
        this.fragmentSupplier = fragmentSupplier;
        this.fragmentCallbacks = fragmentCallbacks;
        this.featureFlags = featureFlags;
        this.showEditAction = showEditAction;
        this.showShareAction = showShareAction;
        this.canDelete = canDelete;
        this.canEdit = canEdit;
        this.folderName = folderName;
        // These second names hold the same objects assigned above, so a change seen through one
        // name is seen through the other.
        this.peerRegistry = menuDispatcher;
        this.linkUrl = folderName;
        this.deleteFolderContentsFlag = canDelete;
        this.deleteRequestFlag = canDelete;
        this.deleteRequestKillSwitch = canEdit;
        this.deleteRequester = fragmentCallbacks;
        this.deleteConfirmer = new DeleteConfirmationHelper(singleDeviceFolderFragment);
    }

    public final PhotoGridFragment findGridFragment() {
        return requirePhotoGridFragment();
    }

    @Override
    public final Optional getPrimaryOptional() {
        // Empty when the fragment's P is null; otherwise empty too when no app bar is found in
        // that view.
        final Optional ofNullable = Optional.ofNullable(this.fragment.P);
        if (ofNullable.isPresent()) {
            return Optional.ofNullable((AppBarLayout)((View)ofNullable.get()).findViewById(R.id.app_bar));
        }
        return ofNullable;
    }

    @Override
    public final Optional getSecondaryOptional() {
        final Optional ofNullable = Optional.ofNullable(this.fragment.P);
        if (ofNullable.isPresent()) {
            return Optional.ofNullable((FastScrollView)((View)ofNullable.get()).findViewById(R.id.fast_scroll));
        }
        return ofNullable;
    }

    @Override
    public final Optional getOptionalValue() {
        // The coordinator comes from the grid fragment found by tag.
        return EditorHelper.getFastScrollCoordinator(this.fragment.getChildFragmentManager().findFragmentByTag("photo_grid_fragment"));
    }

    @Override
    public final void showAppBar() {
        final Optional primaryOptional = this.getPrimaryOptional();
        if (!primaryOptional.isPresent()) {
            return;
        }
        ((AppBarLayout)primaryOptional.get()).setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideAppBar() {
        final Optional primaryOptional = this.getPrimaryOptional();
        if (!primaryOptional.isPresent()) {
            return;
        }
        ((AppBarLayout)primaryOptional.get()).setVisibility(View.INVISIBLE);
    }

    public final ActionBar setupToolbar(final View view) {
        // Enables the options menu, installs the toolbar as the support action bar and fails fast
        // via getClass() if none is set; menu clicks then go through a traced listener.
        this.fragment.enableOptionsMenu();
        final Toolbar toolbar = view.findViewById(R.id.toolbar);
        final HostActivity activity = this.activity;
        activity.setSupportActionBar(toolbar);
        final ActionBar actionBar = activity.getSupportActionBar();
        actionBar.getClass();
        toolbar.s = new TracedMenuItemListener(this.sqlHelper, "Menu Item Selected", new OptionsMenuClickListener(this, 3));
        this.toolbarHelper.setupToolbar(toolbar, 0);
        return actionBar;
    }

    public final PhotoGridFragment requirePhotoGridFragment() {
        final PhotoGridFragment photoGridFragment = (PhotoGridFragment)this.fragment.getChildFragmentManager().findFragmentByTag("photo_grid_fragment");
        // Throws a NullPointerException when no fragment has the tag yet, so it must only be
        // called after the grid has been added.
        photoGridFragment.getClass();
        return photoGridFragment;
    }

    // Moves the fast scroller below the app bar once the layout and the view are both ready.
    public final void updateFastScrollMargin() {
        // Both flags must be true: if layout finishes before the view-created event, the first
        // call does nothing and the second applies the margin. Either view missing also skips the
        // update.
        if (this.layoutReady && this.viewCreated) {
            final Optional secondaryOptional = this.getSecondaryOptional();
            if (secondaryOptional.isEmpty()) {
                return;
            }
            final Optional primaryOptional = this.getPrimaryOptional();
            if (primaryOptional.isEmpty()) {
                return;
            }
            final androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams layoutParams = (androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams)((FastScrollView)secondaryOptional.get()).getLayoutParams();
            final int height = ((AppBarLayout)primaryOptional.get()).getHeight();
            // Only the top margin changes: an app bar 168 px tall gives a top margin of 168, with
            // the left, right and bottom margins kept.
            layoutParams.setMargins(layoutParams.leftMargin, height, layoutParams.rightMargin, layoutParams.bottomMargin);
            ((FastScrollView)secondaryOptional.get()).setLayoutParams(layoutParams);
        }
    }

    public final void setMenuItemsEnabled(final boolean b) {
        // Passing true hides and disables every collected item; false shows and enables them all.
        for (int c = ((DiscoveryConfigs)menuItems).size, i = 0; i < c; ++i) {
            final MenuItem menuItem = (MenuItem)menuItems.get(i);
            menuItem.setVisible(!b);
            menuItem.setEnabled(true ^ b);
        }
    }
}
