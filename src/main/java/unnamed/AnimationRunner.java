/*
 * Keeps the settings for one animation: a listener, a duration that starts at 300 ms, and a shared
 * default interpolator. start passes all three to the target model's animate and does nothing when
 * the target is null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.TimeInterpolator;

public final class AnimationRunner implements AnimationTrigger {
  private final ParamsModel target;
  public Animator.AnimatorListener listener;
  public long duration;
  public TimeInterpolator interpolator;

  private static final TimeInterpolator DEFAULT_INTERPOLATOR = new DefaultAnimationInterpolator();

  public AnimationRunner(ParamsModel target) {
    this.target = target;
    this.duration = 300L;
    this.interpolator = DEFAULT_INTERPOLATOR;
  }

  @Override
  public final void start() {
    if (target != null) {
      target.animate(listener, duration, interpolator);
    }
  }
}
