package unnamed;

// SnapshotterJobState.
public final class SnapshotterJobState {
}
