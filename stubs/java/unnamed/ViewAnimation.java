// Stand-in for androidx ViewPropertyAnimatorCompat: a view's property animation with one listener.
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimation {
    private final View view;

    public ViewAnimation(View view) {
        this.view = view;
    }

    private ViewPropertyAnimator animator() {
        return view.animate();
    }

    public ViewAnimation animateAlpha(float alpha) {
        animator().alpha(alpha);
        return this;
    }

    public ViewAnimation setDuration(long millis) {
        animator().setDuration(millis);
        return this;
    }

    // A null listener detaches the current one.
    public ViewAnimation setListener(Animator.AnimatorListener listener) {
        animator().setListener(listener);
        return this;
    }

    public void start() {
        animator().start();
    }

    public void cancel() {
        animator().cancel();
    }
}
