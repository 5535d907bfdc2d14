package unnamed;

// App enum: TrashError.
public enum TrashError {
    CANCELLED, OPERATION_ALREADY_RUNNING, SUCCESS;
}
