package unnamed;

// The result of a database write that returns nothing.
public enum VoidResult {
    INSTANCE
}
