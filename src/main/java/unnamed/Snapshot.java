package unnamed;

// Snapshot.
public final class Snapshot {
}
