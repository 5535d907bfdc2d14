package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.PathInterpolator;

// The editor's default easing: fast out, slow in.
public final class DefaultAnimationInterpolator implements TimeInterpolator {
    private final PathInterpolator curve = new PathInterpolator(0.4f, 0f, 0.2f, 1f);

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
