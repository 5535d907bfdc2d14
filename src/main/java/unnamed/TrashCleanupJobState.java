package unnamed;

// TrashCleanupJobState.
public final class TrashCleanupJobState {
}
