package unnamed;

// How a background maintenance job ended.
public enum CleanupResult {
    CANCELLED,
    SUCCESS
}
