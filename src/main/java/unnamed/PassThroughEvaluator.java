/*
 * Ignores the fraction and the start value and always returns the end value, so an animated value
 * jumps straight to its target.
 */
package unnamed;

import android.animation.TypeEvaluator;

final class PassThroughEvaluator implements TypeEvaluator {
  @Override
  public final Object evaluate(float fraction, Object startValue, Object endValue) {
    return endValue;
  }

  public PassThroughEvaluator() {}
}
