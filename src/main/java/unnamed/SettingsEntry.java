package unnamed;

// SKELETON
public class SettingsEntry {
}
