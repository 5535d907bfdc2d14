/*
 * Reacts to settings preference changes: a nonzero switching_field handles a toggle, and zero
 * handles dark mode. Turning the toggle on starts the peer's accept future, while turning it off
 * shows a confirmation dialog. Dark mode submits a task on the holder's first executor, maps the
 * result on its second, and logs an event for the chosen preference target.
 */
package unnamed;

import androidx.preference.Preference;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class PreferenceChangeListener implements OnPreferenceChangeListener {
    private final int switching_field;
    public final BackupSettingsModel peer;

    public PreferenceChangeListener(BackupSettingsModel peer, int switching_field) {
        super();
        this.switching_field = switching_field;
        this.peer = peer;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        if (this.switching_field != 0) {
            boolean enabled = (Boolean) newValue;
            BackupSettingsModel settingsPeer = this.peer;
            if (enabled) {
                FutureLogging.logFailure(settingsPeer.settingsArguments.accept(), "SettingsFragmentPeer: Failed to accept user consent.");
                // Returning true lets the preference keep the new on value at once; only failures
                // of the accept future are logged.
                return true;
            }

            // Turning face grouping off needs confirmation first, so the change is not applied yet.
            KeepAwakeDialogFragment dialog = new KeepAwakeDialogFragment();
            ContextUtils.prepareArguments(dialog);
            ComponentManager.register(dialog);
            dialog.o(settingsPeer.settingsHost.D(), "TurnOffFaceGroupingConfirmationDialogFragmentPeer");
            // Returning false rejects the off value for now, so the preference stays on while the
            // dialog is shown.
            return false;
        }

        boolean darkModeEnabled = (Boolean) newValue;
        // Example: true gives 2 and false gives -1; the same value goes to both DarkModeTask and
        // ValueMapper.
        int nightMode = darkModeEnabled ? 2 : -1;
        BackupSettingsModel settingsPeer = this.peer;
        ContextHolder darkModeHolder = settingsPeer.settingsSupplier;
        Callable callable = CallablePropagation.propagate(new DarkModeTask(darkModeHolder, nightMode));
        FutureLogging.logFailure(Checks.transformAsync(((Executor2) darkModeHolder.first).submit(callable), new ValueMapper(nightMode, 4), (Executor) darkModeHolder.second),
                "SettingsFragmentPeer:Failed to set dark mode");
        EventTarget eventTarget;
        if (darkModeEnabled) {
            eventTarget = settingsPeer.summaryPreference;
        } else {
            eventTarget = settingsPeer.statusPreference;
        }

        // SettingsFragment.onViewCreated builds these targets, so they are null before then and
        // the event is skipped.
        if (eventTarget != null) {
            settingsPeer.cloudAccountSettings.log(EventFactory.create(), eventTarget);
        }

        return true;
    }
}
