package unnamed;

// SnapshotRecord.
public final class SnapshotRecord {
}
