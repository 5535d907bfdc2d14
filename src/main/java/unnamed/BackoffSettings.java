package unnamed;

// BackoffSettings.
public final class BackoffSettings {
}
