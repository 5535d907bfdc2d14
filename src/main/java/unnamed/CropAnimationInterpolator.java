package unnamed;

import android.animation.TimeInterpolator;

// Ease-out curve for the crop window settling after a gesture.
public final class CropAnimationInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float t) {
        float u = 1f - t;
        return 1f - u * u * u;
    }
}
