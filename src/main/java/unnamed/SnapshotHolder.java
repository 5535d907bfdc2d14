package unnamed;

// The result of reading a stored document: the snapshot that a fetch starts from.
public interface SnapshotHolder {
    Snapshot snapshot();
}
