package unnamed;

import android.view.View;

// A view whose next layout waits for an animation: the layout to apply, and the view.
public final class PendingLayoutHost {
    public final View view;
    public Object pendingLayout;

    public PendingLayoutHost(View view) {
        this.view = view;
    }

    // Holds the layout until the animation ends, then lays the view out again.
    public void deferUntil(android.animation.Animator animator, Object layout) {
        this.pendingLayout = layout;
        animator.addListener(new ClearPendingLayout(this));
    }
}
