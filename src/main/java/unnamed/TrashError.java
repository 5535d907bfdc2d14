package unnamed;

// App enum: how emptying the trash ended (the ordinal picks the message shown).
public enum TrashError {
    SUCCESS, CANCELLED, OPERATION_ALREADY_RUNNING
}
