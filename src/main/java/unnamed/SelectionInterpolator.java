package unnamed;

import android.view.animation.Interpolator;

// Easing of a tile's selection inset: fast start, gentle end (cubic ease-out).
public final class SelectionInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float t) {
        float inverse = 1f - t;
        return 1f - inverse * inverse * inverse;
    }
}
