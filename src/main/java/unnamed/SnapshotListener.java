package unnamed;

// Hears a stored document's snapshot before a fetch of that document starts.
public interface SnapshotListener {
    void onSnapshot(Snapshot snapshot);
}
