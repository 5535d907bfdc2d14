package unnamed;

// App enum: the outcome of moving one item to the trash.
public enum TrashItemState {
    SUCCEEDED, FAILED, FAILED_EXPECTED, FAILED_MISSING
}
