package unnamed;

// The SyncPolicy values that the code names: DONT_CARE.
public enum SyncPolicy {
    DONT_CARE
}
