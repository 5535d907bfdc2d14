/*
 * Looks up views in a collage fragment's root view and hands them out as optionals: the app bar,
 * the fast-scroll view, and a fast-scroll coordinator found through the fragment's collage filter.
 * While the fragment has no root view, both view lookups return an empty optional instead of
 * failing.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.photosgo.fastscroll.FastScrollView;
import com.google.android.material.appbar.AppBarLayout;

import j$.util.Optional;

public final class CollageViewFinder implements ExtendedOptionalProvider {

    public final CollageFragment fragment;
	public final HostActivity activity;
	public final MediaItem2 dependency;
    /**
     * Screen names that CollageViewFinderFactory attaches to each event it rebuilds.
     */
    public static final BlobSet SUPPORTED_SCREEN_NAMES = BlobSet.of("select_collage_items", "photo_editor", "oneup");

    public CollageViewFinder(MediaItem2 dependency, CollageFragment fragment, Activity activity) {
        this.dependency = dependency;
        this.fragment = fragment;
		this.activity = (HostActivity) activity;
    }

    @Override
    public final Optional getPrimaryOptional() {
        Optional container = Optional.ofNullable(this.fragment.rootView);
        // An empty optional here means there is no root view yet, so it is returned as is.
        if (true != container.isPresent()) {
            return container;
        }
        View view = (View) container.get();
        return Optional.ofNullable((AppBarLayout) view.findViewById(R.id.appbar));
    }

    @Override
	public final Optional getSecondaryOptional() {
        Optional container = Optional.ofNullable(this.fragment.rootView);
        if (true != container.isPresent()) {
            return container;
        }
        View view = (View) container.get();
        return Optional.ofNullable((FastScrollView) view.findViewById(R.id.fast_scroll_view));
	}

    @Override
	public final Optional getOptionalValue() {
		// Resolved on each call from the entry tagged "collage photo grid", with no root-view
		// check.
		return EditorHelper.getFastScrollCoordinator(this.fragment.getCollageFilter().findByTag("collage photo grid"));
	}

}
