package unnamed;

import android.view.View;
import android.widget.PopupWindow;

final class PopupHideAction extends AnimatorListenerAdapter2 {
    final ActionModeCallbackWrapper owner;

    public PopupHideAction(ActionModeCallbackWrapper actionModeCallbackWrapper) {
        this.owner = actionModeCallbackWrapper;
    }

    /**
     * Runs when the fade ends. It hides the view, then either dismisses the popup or asks the
     * parent to reapply insets, and drops the animator.
     */
    @Override
    public final void onAnimationEnd() {
        FloatingView _view = this.owner.delegate;
        // 8 is View.GONE.
        _view.actionView.setVisibility(8);
        PopupWindow _popup = _view.popup;
        if (_popup != null) {
            _popup.dismiss();
        } else if (_view.actionView.getParent() instanceof View) {
            View _parent = (View) _view.actionView.getParent();
            int[] _ids = ViewCompatHelper.ids;
            _parent.requestApplyInsets();
        }
        _view.actionView.clear();
        // The listener is detached before the animator reference is cleared.
        _view.fadeAnimator.setListener(null);
        _view.fadeAnimator = null;
        View _decor = _view.decorView;
        int[] _ids = ViewCompatHelper.ids;
        _decor.requestApplyInsets();
    }
}
