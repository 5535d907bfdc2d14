package unnamed;

// A source of stored snapshots (the camera-dimension snapshot among them): fetch gives the current
// snapshot's entries, fetchSnapshot the snapshot itself, refreshed first when asked.
public interface SnapshotSource {
    ListenableFuture fetch();

    ListenableFuture fetchSnapshot(boolean refresh);
}
