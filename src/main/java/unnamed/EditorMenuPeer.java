package unnamed;

import android.view.Menu;
import android.view.View;

import com.google.android.apps.photosgo.fastscroll.FastScrollView;
import com.google.android.material.appbar.AppBarLayout;

import j$.util.Optional;

// Peer of a photo grid screen with a bottom sheet: switches between the toolbar menu and the
// bottom sheet by the grid's state, shows its snackbars, and hands its app bar, fast scroller and
// grid to the fast-scroll binding.
public final class EditorMenuPeer implements ExtendedOptionalProvider {
    private static final String GRID_TAG = "photo grid";

    public final Fragment fragment;
    public final Menu menu;
    public final SnackbarMessenger messenger;
    // the screen's view, once made
    public View root;

    public EditorMenuPeer(Fragment fragment, Menu menu) {
        this.fragment = fragment;
        this.menu = menu;
        this.messenger = new SnackbarMessenger(fragment);
    }

    public void onViewCreated(View view) {
        this.root = view;
    }

    // The grid's fast-scroll coordinator, once the grid is added.
    @Override
    public Optional getOptionalValue() {
        return EditorHelper.getFastScrollCoordinator(fragment.getChildFragmentManager().findFragmentByTag(GRID_TAG));
    }

    @Override
    public Optional getPrimaryOptional() {
        if (root == null) {
            return Optional.empty();
        }
        return Optional.ofNullable((AppBarLayout) root.findViewById(2131361945));
    }

    @Override
    public Optional getSecondaryOptional() {
        if (root == null) {
            return Optional.empty();
        }
        return Optional.ofNullable((FastScrollView) root.findViewById(2131361946));
    }
}
