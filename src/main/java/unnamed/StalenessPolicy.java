package unnamed;

// SKELETON
public enum StalenessPolicy {
    DONT_CARE
}
