package unnamed;

// The strict mode policy the app runs with in debug builds.
public final class StrictModeSettings {
    // Penalty flags of the fragment strict-mode policy; none are set, so violations are only logged.
    public static int flags;
}
