package unnamed;

// The value a finished step completes with when it has nothing else to report.
public enum Done {
    INSTANCE
}
