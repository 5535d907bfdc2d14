package unnamed;

// Refreshes the stored snapshot when the backend asks for it.
public interface SnapshotRefresher {
    void refresh();
}
