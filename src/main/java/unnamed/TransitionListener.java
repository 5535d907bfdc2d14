/*
 * Animator listener for an ActivityDelegateImpl's action mode view. On start it makes the view
 * visible and asks the parent view to reapply insets. On end it restores full alpha and detaches
 * itself by clearing the fade animation's listener and reference.
 */
package unnamed;

import android.view.View;

final class TransitionListener extends AnimatorListenerAdapter2 {
    final ActivityDelegateImpl view;

    public TransitionListener(ActivityDelegateImpl floatingView) {
        this.view = floatingView;
    }

    @Override
    public final void onEnd() {
        Object v = this.view;
        View view2 = ((ActivityDelegateImpl) v).actionModeView;
        view2.setAlpha(1.0f);
        ((ActivityDelegateImpl) v).fadeAnimation.setListener(null);
        ((ActivityDelegateImpl) v).fadeAnimation = null;
    }

    @Override
    public final void onStart() {
        Object v = this.view;
        ((ActivityDelegateImpl) v).actionModeView.setVisibility(View.VISIBLE);
        // The instanceof test guards the cast, because a view's parent need not be a View.
        if (((ActivityDelegateImpl) v).actionModeView.getParent() instanceof View) {
            View view = (View) ((ActivityDelegateImpl) v).actionModeView.getParent();
            int[] iArr = ViewCompatHelper.ids;
            view.requestApplyInsets();
        }
    }
}
