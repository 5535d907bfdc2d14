package unnamed;

// How a task queue treats its segments; only the default policy exists.
public enum DefaultPolicy {
    DEFAULT
}
