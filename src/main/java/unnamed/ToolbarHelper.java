/*
 * Sets up toolbars and shows transient messages for a fragment. Toolbar setup adds up-navigation
 * click handling when the navigator allows going up or the caller asks for it, then sets the title
 * resource when one is given. Message methods anchor their bar to the root view from
 * attachRootView, so bars shown before that call get a null anchor. Each message method does
 * nothing when the fragment's view P is null.
 */
package unnamed;

import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.TextView;

import j$.util.Optional;

public final class ToolbarHelper {
    public final Fragment activity;
    public final Navigator config;
    private final EventCoordinator navigator;
    /**
     * Null until attachRootView runs.
     */
    private View rootView;

    public ToolbarHelper(final Fragment activity, final EventCoordinator navigator, final Navigator config) {
        this.rootView = null;
        this.activity = activity;
        this.navigator = navigator;
        this.config = config;
    }

    // Top, left and right margins follow the insets below API 35.
    public static void applyInsetMargins(final View view, final WindowInsets windowInsets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return;
        }
        // The cast requires the parent to give margin layout params; any other kind throws
        // ClassCastException.
        final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        marginLayoutParams.topMargin = windowInsets.getSystemWindowInsetTop();
        marginLayoutParams.leftMargin = windowInsets.getSystemWindowInsetLeft();
        marginLayoutParams.rightMargin = windowInsets.getSystemWindowInsetRight();
    }

    public final void attachRootView(final View rootView) {
        // The root view gets variant 0, which sets bottom, left and right margins from the insets.
        rootView.setOnApplyWindowInsetsListener(new WindowInsetsPadder(0));
        this.rootView = rootView;
    }

    public final void setupToolbar(final Toolbar toolbar, final int resId) {
        this.setupToolbarWithNav(toolbar, resId, false);
    }

    public final void setupToolbarWithNav(final Toolbar toolbar, final int resId, final boolean showNavigateUp) {
        // The navigator's answer wins: when it allows going up the flag is not consulted, and the
        // click runs a ToolbarAction bound to this helper, labelled "Navigate Up".
        if (this.config.canNavigateUp()) {
            toolbar.q(2131230784);
            toolbar.o(2131951649);
            final EventCoordinator navigator = this.navigator;
            final ToolbarAction toolbarAction = new ToolbarAction(this, 6, null);
            final ClickListener listener = new ClickListener(navigator, 10, "Navigate Up", toolbarAction);
            toolbar.s(listener);
        }
        else if (showNavigateUp) {
            toolbar.q(2131230784);
            toolbar.o(2131951649);
            final EventCoordinator navigator2 = this.navigator;
            final NavigateUpClickListener clickListener = new NavigateUpClickListener();
            final ClickListener listener2 = new ClickListener(navigator2, 9, "Navigate Up", clickListener);
            toolbar.s(listener2);
        }
        // Zero means no title resource, so the call is skipped; setupNavigateUpToolbar and
        // setupToolbarWithInsets always pass zero.
        if (resId != 0) {
            toolbar.m(resId);
        }
    }

    public final void showMessageRes(final int messageRes) {
        // When the fragment has no view the message is dropped without error.
        final View view = this.activity.P;
        if (view != null) {
            // The -1 duration matches what showSnackbar and showMessage pass.
            final TransientBar bar = MessageBar.makeFromRes(view, messageRes, -1);
            bar.setAnchorView(this.rootView);
            bar.show();
        }
    }

    public final void showSnackbar(final SnackbarMessage snackbarMessage) {
        // Passes -1 as the duration, as the other message methods do.
        this.showSnackbarFor(snackbarMessage, -1);
    }

    public final void showSnackbarFor(final SnackbarMessage snackbarMessage, final int duration) {
        final View view = this.activity.P;
        if (view == null) {
            return;
        }
        final MessageBar bar = MessageBar.make(view, snackbarMessage.message, duration);
        bar.setAnchorView(this.rootView);
        final Optional action = snackbarMessage.action;
        if (action.isPresent()) {
            // The secondary field is cast to CharSequence below, so it must be one or null; null
            // or empty hides the action button.
            final Object secondary = ((RegionDecoderPool)action.get()).secondary;
            final EventCoordinator navigator = this.navigator;
            // The click path nests: the bar-level ClickHandler wraps clickListener, which wraps a
            // ClickHandler holding this helper and the action.
            final ClickHandler clickHandler = new ClickHandler(this, action, 1, null);
            final ClickListener clickListener = new ClickListener(navigator, 11, "snackbar_action", clickHandler);
            final TextView actionView = bar.getContentLayout().actionView;
            // Shows the action button only when it has a label.
            if (!TextUtils.isEmpty((CharSequence)secondary)) {
                bar.hasAction = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText((CharSequence)secondary);
                actionView.setOnClickListener(new ClickHandler(bar, clickListener, 18));
            }
            else {
                // Clearing the listener and hasAction together keeps the bar from keeping a
                // handler for a hidden button.
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                bar.hasAction = false;
            }
        }
        bar.show();
    }

    public final void setupNavigateUpToolbar(final Toolbar toolbar) {
        this.setupToolbarWithNav(toolbar, 0, true);
    }

    public final void setupToolbarWithInsets(final Toolbar toolbar, final View view) {
        // The given view gets variant 1, which sets top, left and right margins, before setup with
        // no title and no forced up button.
        view.setOnApplyWindowInsetsListener(new WindowInsetsPadder(1));
        this.setupToolbarWithNav(toolbar, 0, false);
    }

    public final void showMessage(final String message) {
        final View view = this.activity.P;
        if (view != null) {
            final TransientBar bar = MessageBar.make(view, message, -1);
            bar.setAnchorView(this.rootView);
            bar.show();
        }
    }
}
