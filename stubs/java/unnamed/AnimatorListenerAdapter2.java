// Stand-in for androidx ViewPropertyAnimatorListenerAdapter: animator callbacks without arguments, all optional.
package unnamed;

import android.animation.Animator;

public abstract class AnimatorListenerAdapter2 implements Animator.AnimatorListener {
    public void onAnimationStart() {
    }

    public void onAnimationEnd() {
    }

    public void onAnimationCancel() {
    }

    // Second names of the start and end callbacks; a subclass overrides either.
    public void onStart() {
    }

    public void onEnd() {
    }

    @Override
    public void onAnimationStart(Animator animation) {
        onAnimationStart();
        onStart();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        onAnimationEnd();
        onEnd();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        onAnimationCancel();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
