package unnamed;

import android.view.View;

final class TransitionListener extends AnimatorListenerAdapter2 {
    final FloatingView view;

    public TransitionListener(FloatingView floatingView) {
        this.view = floatingView;
    }

    @Override
    public final void onEnd() {
        // Restores full alpha, detaches this listener and clears the view's animator reference.
        Object v = this.view;
        View view2 = ((FloatingView) v).contentView;
        view2.setAlpha(1.0f);
        ((FloatingView) v).animator.setListener(null);
        ((FloatingView) v).animator = null;
    }

    @Override
    public final void onStart() {
        Object v = this.view;
        ((FloatingView) v).contentView.setVisibility(View.VISIBLE);
        // Insets are reapplied only when the parent is a View.
        if (((FloatingView) v).contentView.getParent() instanceof View) {
            View view = (View) ((FloatingView) v).contentView.getParent();
            int[] iArr = ViewCompatHelper.ids;
            view.requestApplyInsets();
        }
    }
}
