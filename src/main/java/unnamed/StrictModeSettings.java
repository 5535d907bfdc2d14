package unnamed;

// The strict mode policy the app runs with in debug builds.
public final class StrictModeSettings {
}
