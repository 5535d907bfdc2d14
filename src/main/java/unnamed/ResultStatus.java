package unnamed;

// SKELETON
public enum ResultStatus {
    DELETION_ALREADY_RUNNING,
    SUCCESS
}
