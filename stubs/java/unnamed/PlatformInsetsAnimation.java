// Stand-in for androidx WindowInsetsAnimationCompat.Impl30: wraps the platform WindowInsetsAnimation.
package unnamed;

import android.view.WindowInsetsAnimation;

public class PlatformInsetsAnimation extends InsetsAnimationImpl {
    public final WindowInsetsAnimation animation;

    public PlatformInsetsAnimation(WindowInsetsAnimation animation) {
        this.animation = animation;
    }

    @Override
    public int typeMask() {
        return animation.getTypeMask();
    }

    @Override
    public float interpolatedFraction() {
        return animation.getInterpolatedFraction();
    }

    @Override
    public void updateFraction(float fraction) {
        animation.setFraction(fraction);
    }
}
