/*
 * Finishes hiding an action mode once its fade animation ends: the action mode view is set GONE,
 * and its popup is dismissed or, with no popup, the view's parent is asked to re-apply window
 * insets.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

final class PopupHideAction extends AnimatorListenerAdapter2 {
    final ActionModeCallbackWrapper owner;

    public PopupHideAction(ActionModeCallbackWrapper actionModeCallbackWrapper) {
        this.owner = actionModeCallbackWrapper;
    }

    @Override
    public final void onAnimationEnd() {
        ActivityDelegateImpl _view = this.owner.delegate;
        _view.actionModeView.setVisibility(View.GONE);
        PopupWindow _popup = _view.actionModePopup;
        if (_popup != null) {
            _popup.dismiss();
        } else if (_view.actionModeView.getParent() instanceof View) {
            View _parent = (View) _view.actionModeView.getParent();
            int[] _ids = ViewCompatHelper.ids;
            _parent.requestApplyInsets();
        }
        // Clearing the view, the listener and the animation reference leaves no state from this
        // fade; the content view then re-applies insets.
        _view.actionModeView.clear();
        _view.fadeAnimation.setListener(null);
        _view.fadeAnimation = null;
        View _decor = _view.contentView;
        int[] _ids = ViewCompatHelper.ids;
        _decor.requestApplyInsets();
    }
}
