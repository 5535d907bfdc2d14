package unnamed;

public final class FloatingViewAnimatorListener extends AnimatorListenerAdapter2 {
    final AnimatorHost host;

    public FloatingViewAnimatorListener(AnimatorHost animatorHost) {
        this.host = animatorHost;
    }

    @Override // unnamed.AnimatorListenerAdapter2
    public final void onAnimationEnd() {
        FloatingView floatingView = (FloatingView) this.host.view;
        floatingView.contentView.setAlpha(1.0f);
        floatingView.listenerHolder.setAnimationListener(null);
        floatingView.listenerHolder = null;
    }

    @Override // unnamed.AnimatorListenerAdapter2
    public final void onAnimationStart() {
        ((FloatingView) this.host.view).contentView.setVisibility(0);
    }
}
