package unnamed;

// StrictModeSettings.
public final class StrictModeSettings {
}
