package unnamed;

import com.google.android.apps.photosgo.settings.SettingsActivity;

// Peer of the settings screen: the activity and the media repository its settings act on.
public final class SettingsPeer {
    public final SettingsActivity activity;
    public final RegionDecoderPool repository;

    public SettingsPeer(SettingsActivity activity, RegionDecoderPool repository) {
        this.activity = activity;
        this.repository = repository;
    }
}
