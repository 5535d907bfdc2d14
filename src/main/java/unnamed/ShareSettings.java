package unnamed;

// ShareSettings.
public final class ShareSettings {
}
