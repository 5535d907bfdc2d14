package unnamed;

// The settings screen's data callback: each new settings value rebuilds the preference list from
// it; a failed load is logged and the list keeps its rows.
final class BackupSettingsModelCallbacks implements ComponentHolder3 {
    private final BackupSettingsModel peer;

    BackupSettingsModelCallbacks(BackupSettingsModel peer) {
        this.peer = peer;
    }

    @Override
    public void onResult(Object value) {
        if (peer.settingsHost.m() != null) {
            peer.settingsHost.n();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        Logger.logError(t, "SettingsFragmentPeer: Failed to load the settings data.");
    }
}
