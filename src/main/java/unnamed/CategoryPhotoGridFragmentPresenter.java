/*
 * Holds the category grid screen's dependencies and supplies the views its fast scroll needs: the
 * child grid fragment found by the "category grid" tag, and the app bar and FastScrollView looked
 * up in this fragment's view. A CategoryPhotoGridFragmentCallback bound to this presenter is
 * created up front; hideAppBar and showAppBar only toggle the app bar's visibility and do nothing
 * when it cannot be found.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.photosgo.fastscroll.FastScrollView;
import com.google.android.material.appbar.AppBarLayout;

import j$.util.Optional;

public final class CategoryPhotoGridFragmentPresenter implements FastScrollCallbacks, ExtendedOptionalProvider {
    public final CategoryPhotoGridFragmentCallback callback;
    public final ResourceRouter executor;
    public final ToolbarHelper eventPublisher;
    public final BuildTypeFlags featureFlags;
    public final Navigator fragment;
    public final Fragment fragmentDelegate;
    public final RegionDecoderPool serviceBinding;
    public final RegionDecoderPool services;
    public final SqlHelper layoutState;
    public final CategoryProto gridSettings;
    public final ResourceHub logger;
    public final ComponentProvider2 jobOptional;
    /**
     * Not set by the constructor; the select menu action calls adapter.getView(), so it must be
     * assigned before that item is used.
     */
    public AccountProvider adapter;

    public CategoryPhotoGridFragmentPresenter(Navigator navigator, Fragment fragmentDelegate, SqlHelper sqlHelper, CategoryProto categoryProto, ToolbarHelper toolbarHelper, RegionDecoderPool regionDecoderPool, ResourceHub resourceHub, ComponentProvider2 componentProvider2, ResourceRouter executor, RegionDecoderPool serviceBinding, BuildTypeFlags buildTypeFlags) {
        // Created before any other field is set, passing this presenter to the callback.
        this.callback = new CategoryPhotoGridFragmentCallback(this);
        this.fragment = navigator;
        this.fragmentDelegate = fragmentDelegate;
        this.layoutState = sqlHelper;
        this.gridSettings = categoryProto;
        this.eventPublisher = toolbarHelper;
        this.services = regionDecoderPool;
        this.logger = resourceHub;
        this.jobOptional = componentProvider2;
        this.executor = executor;
        this.serviceBinding = serviceBinding;
        this.featureFlags = buildTypeFlags;
    }

    @Override
    public final Optional getOptionalValue() {
        // Finds the grid by the tag the callback uses when it replaces the container; if none is
        // attached, the lookup passes null on.
        return EditorHelper.getFastScrollCoordinator(this.fragmentDelegate.getFragmentManager().findFragmentByTag("category grid"));
    }

    @Override
    public final Optional getPrimaryOptional() {
        // The fragment's view may be null, in which case the empty Optional is returned as it is.
        Optional ofNullable = Optional.ofNullable(this.fragmentDelegate.view);
        if (!ofNullable.isPresent()) {
            return ofNullable;
        }
        // ofNullable because findViewById returns null when the layout lacks that id.
        return Optional.ofNullable((AppBarLayout) ((View) ofNullable.get()).findViewById(2131361945));
    }

    @Override
    public final Optional getSecondaryOptional() {
        Optional ofNullable = Optional.ofNullable(this.fragmentDelegate.view);
        if (!ofNullable.isPresent()) {
            return ofNullable;
        }
        return Optional.ofNullable((FastScrollView) ((View) ofNullable.get()).findViewById(2131361946));
    }

    @Override
    public final void hideAppBar() {
        Optional primaryOptional = getPrimaryOptional();
        // INVISIBLE hides the app bar but keeps its layout space, so content does not shift.
        if (primaryOptional.isPresent()) {
            ((AppBarLayout) primaryOptional.get()).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void showAppBar() {
        Optional primaryOptional = getPrimaryOptional();
        if (primaryOptional.isPresent()) {
            ((AppBarLayout) primaryOptional.get()).setVisibility(View.VISIBLE);
        }
    }
}
