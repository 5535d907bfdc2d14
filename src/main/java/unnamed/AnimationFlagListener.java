/*
 * Sets the gesture handler's isEnabled flag to true when an animation starts and back to false
 * when it ends, so the flag tracks whether an animation is running.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class AnimationFlagListener extends AnimatorListenerAdapter {
    final CropGestureHandler controller;

    public AnimationFlagListener(CropGestureHandler cropGestureHandler) {
        this.controller = cropGestureHandler;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.controller.isEnabled = false;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.controller.isEnabled = true;
    }
}
