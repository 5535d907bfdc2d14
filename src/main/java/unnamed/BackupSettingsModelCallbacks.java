package unnamed;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.google.android.apps.photosgo.settings.LinkableSwitchPreference;

// The settings screen's data callback: each new settings value (the face grouping consent) loads
// the screen's rows from the preferences XML and binds them: dark mode and face grouping to the
// change listener, feedback and the full-app link to the click listener. A failed load is logged
// and the list keeps its rows.
final class BackupSettingsModelCallbacks implements ComponentHolder3 {
    private final BackupSettingsModel peer;

    BackupSettingsModelCallbacks(BackupSettingsModel peer) {
        this.peer = peer;
    }

    @Override
    public void onResult(Object value) {
        PreferenceFragmentBase host = peer.settingsHost;
        PreferenceScreen screen = host.m();
        if (screen == null) {
            return;
        }
        screen.removeAll();
        host.b.inflateFromResource(host.b.a, R.xml.settings_preferences, screen);
        screen.findPreference("dark_mode").setOnPreferenceChangeListener(new PreferenceChangeListener(peer, 0));
        LinkableSwitchPreference faceGrouping = (LinkableSwitchPreference) screen.findPreference("face_grouping");
        int consent = value instanceof SettingsProtoMessage ? ((SettingsProtoMessage) value).count : 0;
        faceGrouping.setChecked(ConsentStatus.forNumber(consent) == ConsentStatus.ACCEPTED);
        faceGrouping.setOnPreferenceChangeListener(new PreferenceChangeListener(peer, 1));
        peer.linkableSwitch = faceGrouping;
        Preference feedback = screen.findPreference("send_feedback");
        feedback.setOnPreferenceClickListener(new PreferenceClickListener(peer, new FeedbackRequest("settings", ""), 0));
        Preference fullApp = screen.findPreference("get_full_app");
        fullApp.setOnPreferenceClickListener(new PreferenceClickListener(peer, host.requireContext(), 2));
        host.n();
    }

    @Override
    public void onFailure(Throwable t) {
        Logger.logError(t, "SettingsFragmentPeer: Failed to load the settings data.");
    }
}
