/*
 * Shows the host's action-mode view when a fade starts. When the fade ends, it restores full
 * opacity, unhooks this listener from the fade animation and clears that reference.
 */
package unnamed;

import android.view.View;

public final class FloatingViewAnimatorListener extends AnimatorListenerAdapter2 {
    final AnimatorHost host;

    public FloatingViewAnimatorListener(AnimatorHost animatorHost) {
        this.host = animatorHost;
    }

    @Override // unnamed.AnimatorListenerAdapter2
    public final void onAnimationEnd() {
        ActivityDelegateImpl floatingView = (ActivityDelegateImpl) this.host.view;
        floatingView.actionModeView.setAlpha(1.0f);
        // The listener is removed before the reference is dropped, so the finished animation no
        // longer calls back here.
        floatingView.fadeAnimation.setListener(null);
        floatingView.fadeAnimation = null;
    }

    @Override // unnamed.AnimatorListenerAdapter2
    public final void onAnimationStart() {
        ((ActivityDelegateImpl) this.host.view).actionModeView.setVisibility(View.VISIBLE);
    }
}
