// Stand-in for androidx WindowInsetsAnimationCompat.Impl21: an insets animation kept by hand before API 30.
package unnamed;

import android.view.animation.Interpolator;

/**
 * Unlike androidx WindowInsetsAnimationCompat, this stub keeps no alpha to get or set.
 */
public class CompatInsetsAnimation extends InsetsAnimationImpl {
    private final int typeMask;
    private final Interpolator interpolator;
    public final long durationMillis;
    private float fraction;

    public CompatInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    @Override
    public int typeMask() {
        return typeMask;
    }

    @Override
    public float interpolatedFraction() {
        return interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
    }

    @Override
    public void updateFraction(float fraction) {
        this.fraction = fraction;
    }
}
