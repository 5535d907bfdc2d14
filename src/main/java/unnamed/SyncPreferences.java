package unnamed;

// SKELETON
public class SyncPreferences {
}
