package unnamed;

// SKELETON
public class BackupSettingsModelCallbacks {
}
