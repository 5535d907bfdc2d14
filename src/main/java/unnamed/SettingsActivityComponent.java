/*
 * Pairs a SettingsActivity with its RegionDecoderPool dependencies and reports the fixed type 8
 * through getType.
 */
package unnamed;

import com.google.android.apps.photosgo.settings.SettingsActivity;

public final class SettingsActivityComponent implements ActionTyped {
    public final SettingsActivity activity;
    public final RegionDecoderPool dependencies;

    public SettingsActivityComponent(SettingsActivity activity, RegionDecoderPool dependencies) {
        super();
        this.activity = activity;
        this.dependencies = dependencies;
    }

    @Override
    public final int getType() {
        return 8;
    }
}
