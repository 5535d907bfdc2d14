package unnamed;

// SKELETON
public enum SyncPolicy {
    DONT_CARE
}
