package unnamed;

// How fresh a subscribed value must be before it is delivered.
public enum Staleness {
    // Any cached value is delivered at once, then fresh ones.
    DONT_CARE,
    // Only a value loaded after the subscription is delivered.
    FRESH_ONLY
}
