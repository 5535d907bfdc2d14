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

    @Override
    public void onAnimationStart(Animator animation) {
        onAnimationStart();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        onAnimationEnd();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        onAnimationCancel();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
