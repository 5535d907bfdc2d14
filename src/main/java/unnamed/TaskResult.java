package unnamed;

// How a started task ended.
public enum TaskResult {
    CANCELLED,
    FAILED,
    SUCCESS
}
