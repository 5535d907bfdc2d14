package unnamed;

// The ResultStatus values that the code names: DELETION_ALREADY_RUNNING, SUCCESS.
public enum ResultStatus {
    DELETION_ALREADY_RUNNING,
    SUCCESS
}
