/*
 * Holds the dependencies and view-element handles for the trash bin screen; it is built by
 * TrashBinPeerFactory and used by TrashBinFragment. The fragment fills menu and the three element
 * fields during onCreateView. The view lookups read fragment.view, so before a view exists they
 * return an empty Optional or do nothing. The fast-scroll coordinator comes from the child grid
 * found under the tag "trash_photo_grid".
 */
package unnamed;

import android.view.Menu;
import android.view.View;

import com.google.android.apps.photosgo.fastscroll.FastScrollView;
import com.google.android.material.appbar.AppBarLayout;

import j$.util.Optional;

public final class TrashBinPeer implements FastScrollCallbacks, ExtendedOptionalProvider {
    public final TrashBinFragment fragment;
    public final ToolbarHelper uiHelper;
    public final Navigator sheetHelper;
    public final EmptyTrashCoordinator trashQueryHelper;
    public final SqlHelper interactionLogger;
    public final RegionDecoderPool viewBinder;
    public final ResourceHub peerRegistry;
    public final ComponentProvider2 appLogger;
    public final BuildTypeFlags navigationHelper;
    public Menu menu;
    /**
     * Handles for the child visual elements bound in TrashBinFragment.onCreateView; they stay null
     * before that call.
     */
    public AccountProvider trashElement;
    public AccountProvider headerElement;
    public AccountProvider footerElement;

    public TrashBinPeer(
		TrashBinFragment fragment,
		ToolbarHelper uiHelper,
		Navigator sheetHelper,
		EmptyTrashCoordinator trashQueryHelper,
		SqlHelper interactionLogger,
		RegionDecoderPool viewBinder,
		ResourceHub peerRegistry,
		ComponentProvider2 appLogger,
		BuildTypeFlags navigationHelper) {
        this.fragment = fragment;
        this.uiHelper = uiHelper;
        this.sheetHelper = sheetHelper;
        this.trashQueryHelper = trashQueryHelper;
        this.interactionLogger = interactionLogger;
        this.viewBinder = viewBinder;
        this.peerRegistry = peerRegistry;
        this.appLogger = appLogger;
        this.navigationHelper = navigationHelper;
    }

	/**
	 * Silently does nothing when either the fragment view or the toolbar inside it is missing.
	 */
	private void setToolbarVisibility(int visibility) {
        View view = this.fragment.view;
        if (view != null) {
            View toolbar = view.findViewById(R.id.toolbar);
            if (toolbar != null) {
                toolbar.setVisibility(visibility);
            }
        }
    }

    @Override
	public Optional getPrimaryOptional() {
        Optional wrappedOptional = Optional.ofNullable(this.fragment.view);
        // With no view, the empty Optional is returned as is; otherwise the app bar is looked up
        // by id, and the result may still be empty.
        return true != wrappedOptional.isPresent() ? wrappedOptional : Optional.ofNullable((AppBarLayout) ((View) wrappedOptional.get()).findViewById(R.id.app_bar_view));
    }

    @Override
	public Optional getSecondaryOptional() {
        Optional wrappedOptional = Optional.ofNullable(this.fragment.view);
        return true != wrappedOptional.isPresent() ? wrappedOptional : Optional.ofNullable((FastScrollView) ((View) wrappedOptional.get()).findViewById(R.id.photo_grid_scroll_view));
    }

    @Override
	public Optional getOptionalValue() {
        return EditorHelper.getFastScrollCoordinator(this.findTrashFragment());
    }

    @Override
	public void showToolbar() {
        // View.VISIBLE.
        this.setToolbarVisibility(0);
    }

    @Override
	public void hideToolbar() {
        // View.INVISIBLE, which hides the toolbar but keeps its layout space.
        this.setToolbarVisibility(4);
    }

	public PhotoGridFragment findTrashFragment() {
        // Returns null until the child transaction from onCreateView has been executed, because
        // commit is asynchronous.
        return (PhotoGridFragment) this.fragment.getChildFragmentManager().findFragmentByTag("trash_photo_grid");
    }
}
