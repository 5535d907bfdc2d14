// Stand-in for androidx's animator listener bridge: forwards Animator events to an AnimationCallback.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorAdapter extends AnimatorListenerAdapter {
    private final AnimationCallback callback;

    public AnimatorAdapter(AnimationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Forwards without the view, unlike androidx, whose listener receives it.
        callback.onAnimationStart();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        callback.onAnimationEnd();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        callback.onAnimationCancel();
    }
}
