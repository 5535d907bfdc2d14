/*
 * Runs when an animation ends. If the owning ParamsAnimation is still running, it rotates the
 * callback's target by the start zoom value minus the model's current zoom value, then runs the
 * owner's onEnd action.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class AnimationEndListener extends AnimatorListenerAdapter {
  final ParamsAnimation owner;

  public AnimationEndListener(ParamsAnimation owner) {
    this.owner = owner;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    ParamsAnimation owner = this.owner;
    if (!owner.isRunning()) {
      return;
    }
    ParamsModel model = owner.model;
    float startZoom = PipelineParamsHelper.getZoom(owner.startParams);
    float endZoom = PipelineParamsHelper.getZoom(model.params);
    ((RotationCallback) owner.callback).target.rotateBy(startZoom - endZoom);
    owner.onEnd.run();
  }
}
