package unnamed;

// The result of work that finished and has nothing to return.
public enum Completion {
    INSTANCE
}
