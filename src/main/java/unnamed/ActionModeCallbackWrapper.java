/*
 * Adapts action-mode callbacks for an ActivityDelegateImpl. Each call is forwarded to the wrapped
 * callback, which must be a CallbackAdapter, after the adapter wraps the mode and menu. On
 * prepare, and again on destroy, it asks the delegate's content view to re-apply window insets. On
 * destroy it also tears down the delegate's action-mode state: it cancels a pending popup show,
 * fades the action-mode view out, notifies the host and clears the current mode.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

final class ActionModeCallbackWrapper implements ActionModeCallback {

    final ActivityDelegateImpl delegate;
    private final ActionModeCallback callback;

    public ActionModeCallbackWrapper(ActivityDelegateImpl delegate, ActionModeCallback callback) {
        this.delegate = delegate;
        this.callback = callback;
    }

    @Override
    public final void onDestroyActionMode(ActionModeBase mode) {
        // The inner callback is notified first, before the delegate's state is torn down. The cast
        // throws ClassCastException if the callback is not a CallbackAdapter.
        CallbackAdapter adapter = (CallbackAdapter) this.callback;
        adapter.callback.onDestroyActionMode(adapter.getActionModeWrapper(mode));
        ActivityDelegateImpl delegate = this.delegate;
        if (delegate.actionModePopup != null) {
            // Removes the pending show runnable so a delayed popup show cannot run after the mode
            // has ended.
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }
        if (delegate.actionModeView != null) {
            // Any running fade is ended before a new fade to alpha 0 starts. The listener gets
            // this wrapper so it can reach the delegate when the fade finishes.
            delegate.endFadeAnimation();
            ViewAnimation animation = ViewCompatHelper.animate(delegate.actionModeView);
            animation.animateAlpha(0.0F);
            delegate.fadeAnimation = animation;
            delegate.fadeAnimation.setListener(new PopupHideAction(this));
        }
        ActionModeHost host = delegate.appCallback;
        if (host != null) {
            // The host receives delegate.actionMode before the next line clears it, so it is told
            // which mode finished.
            host.onActionModeFinished(delegate.actionMode);
        }
        delegate.actionMode = null;
        View contentView = delegate.contentView;
        int[] ids = ViewCompatHelper.ids;
        contentView.requestApplyInsets();
        delegate.updateBackCallbackState();
    }

    @Override
    public final boolean onActionItemClicked(ActionModeBase mode, MenuItem item) {
        CallbackAdapter adapter = (CallbackAdapter) this.callback;
        ActionMode actionMode = adapter.getActionModeWrapper(mode);
        // The item must be an ExtendedMenuItem for this cast to succeed. It is rewrapped with the
        // adapter's context before being passed on.
        MenuItemAdapter wrappedItem = new MenuItemAdapter(adapter.context, (ExtendedMenuItem) item);
        return adapter.callback.onActionItemClicked(actionMode, wrappedItem);
    }

    @Override
    public final boolean onCreateActionMode(ActionModeBase mode, Menu menu) {
        CallbackAdapter adapter = (CallbackAdapter) this.callback;
        return adapter.callback.onCreateActionMode(adapter.getActionModeWrapper(mode), adapter.getMenuWrapper(menu));
    }

    @Override
    public final void onPrepareActionMode(ActionModeBase mode, Menu menu) {
        // Insets are requested before the inner callback prepares the menu.
        View contentView = this.delegate.contentView;
        int[] ids = ViewCompatHelper.ids;
        contentView.requestApplyInsets();
        CallbackAdapter adapter = (CallbackAdapter) this.callback;
        adapter.callback.onPrepareActionMode(adapter.getActionModeWrapper(mode), adapter.getMenuWrapper(menu));
    }
}
