package unnamed;

// How a data listener treats cached results: DONT_CARE takes whatever is there, then updates.
public enum DataPolicy {
    DONT_CARE
}
