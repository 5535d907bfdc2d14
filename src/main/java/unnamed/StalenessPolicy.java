package unnamed;

// The StalenessPolicy values that the code names: DONT_CARE.
public enum StalenessPolicy {
    DONT_CARE
}
