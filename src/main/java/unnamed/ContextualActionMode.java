/*
 * Runs a contextual action mode whose title, subtitle and custom view are shown in the owner's
 * ActionBarContextView, with menu events forwarded to an ActionModeCallback. The constructor
 * builds a MenuBuilder and makes this its callback, so item selections reach onMenuItemSelected
 * and menu changes reach onMenuModeChange. Most state-changing calls act only while the owner's
 * actionMode field still points at this instance. finish clears that field and the callback, so
 * after it item clicks return false and menu-mode changes are ignored.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.ActionBarContextView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ContextualActionMode extends ActionModeBase implements MenuCallback {
    public ActionModeCallback callback;
    private final Context context;
    public final MenuBuilder menu;
    final ActionModeOwner owner;
    /**
     * Held weakly, so the mode itself does not keep a custom view alive; getCustomView returns
     * null once the view is collected or if none was set.
     */
    private WeakReference customView;

    public ContextualActionMode(ActionModeOwner owner, Context context, ActionModeCallback callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        MenuBuilder builder = new MenuBuilder(context);
        builder.D();

        this.menu = builder;
        builder.b = this;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        // A null callback means finish has already run, so a late menu change does nothing.
        if (this.callback == null) {
            return;
        }
        this.invalidate();

        ActionBarContextView contextView = this.owner.contextView;
        contextView.o();
    }

    @Override
    public final Menu getMenu() {
        return menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new MenuInflaterImpl(context);
    }

    @Override
    public final View getCustomView() {
        WeakReference customView = this.customView;
        if (customView != null) {
            return (View) customView.get();
        } else {
            return null;
        }
    }

    @Override
    public final CharSequence getTitle() {
        return owner.contextView.h;
    }

    @Override
    public final CharSequence getSubtitle() {
        return owner.contextView.g;
    }

    @Override
    public final void finish() {
        ActionModeOwner owner = this.owner;
        // Finishing a mode that is no longer the owner's current one does nothing, so a second
        // finish call returns here.
        if (owner.actionMode != this) {
            return;
        }

        // When checkShowing reports true, the callback is destroyed now; otherwise the mode and
        // its callback are handed to the owner in deferredMode and deferredCallback.
        if (ActionModeOwner.checkShowing(owner.hidden, false)) {
            this.callback.onDestroyActionMode(this);

        } else {
            owner.deferredMode = this;
            owner.deferredCallback = this.callback;
        }

        // Clearing the callback after it has been passed on stops onMenuItemSelected and
        // onMenuModeChange from reaching it after finish.
        callback = null;
        owner.animateToMode(false);


        ActionBarContextView contextView = owner.contextView;
        if (contextView.i == null) {
            contextView.i();
        }

        owner.toolbar.setHideOnScroll(owner.hideOnScroll);
        // Cleared last, so owner.actionMode still refers to this instance while the steps above
        // run.
        owner.actionMode = null;
    }

    @Override
    public final void invalidate() {
        if (owner.actionMode != this) {
            return;
        }

        MenuBuilder menu = (MenuBuilder) getMenu();
        // r() sits in a finally block, so each s() call is matched by an r() call even when
        // onPrepareActionMode throws.
        menu.s();

        try {
            callback.onPrepareActionMode(this, menu);

        } finally {
            menu.r();
        }
    }

    @Override
    public final void setCustomView(View view) {
        owner.contextView.j(view);
        customView = new WeakReference(view);
    }

    @Override
    public final void setTitle(int resId) {
        // The string is resolved through the owner's context, not the context passed to this
        // mode's constructor.
        String string = owner.context.getResources().getString(resId);
        setTitle(string);
    }

    @Override
    public final void setTitle(CharSequence title) {
        ActionBarContextView view = owner.contextView;
        view.k(title);
    }

    @Override
    public final void setSubtitle(int resId) {
        String sub = owner.context.getResources().getString(resId);

        setSubtitle(sub);
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        ActionBarContextView toolbar = owner.contextView;
        toolbar.l(subtitle);
    }

    @Override
    public final void setTitleOptional(boolean optional) {

        // The hint is kept in the base-class field and also pushed to the context view;
        // isTitleOptional reads it back from the view, not from this field.
        this.titleOptionalHint = optional;
        ActionBarContextView contextView = owner.contextView;
        contextView.m(optional);
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder compat, MenuItem item) {
        ActionModeCallback currentCallback = callback;
        if (currentCallback != null) {
            return callback.onActionItemClicked(this, item);
        }
        return false;
    }

    @Override
    public final boolean isTitleOptional() {
        ActionBarContextView contextView = this.owner.contextView;
        return contextView.j;
    }
}
