package unnamed;

// Registers the settings screen's event handlers on its fragment: turning face grouping off
// (FaceGroupingOptOutEvent) goes to the settings peer (ActionHandler kind 8).
public final class PeerViewBinder {
    private PeerViewBinder() {
    }

    public static void bind(SettingsFragment fragment, BackupSettingsModel peer) {
        Checks.bindHandler(fragment, FaceGroupingOptOutEvent.class, new ActionHandler(peer, 8));
    }
}
