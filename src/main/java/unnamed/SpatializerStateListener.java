package unnamed;

import android.media.Spatializer;

// Runs the given update whenever spatial audio is switched on or off, or becomes (un)available.
public final class SpatializerStateListener implements Spatializer.OnSpatializerStateChangedListener {
    private final Runnable onChange;

    public SpatializerStateListener(Runnable onChange) {
        this.onChange = onChange;
    }

    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        onChange.run();
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        onChange.run();
    }
}
