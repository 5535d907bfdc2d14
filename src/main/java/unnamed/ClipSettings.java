package unnamed;

// ClipSettings.
public final class ClipSettings {
}
