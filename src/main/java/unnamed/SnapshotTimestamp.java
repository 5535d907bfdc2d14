package unnamed;

/**
 * Immutable pairing of a BuildTypeFlags value with a long timestamp.
 */
public final class SnapshotTimestamp {
  public final BuildTypeFlags snapshot;
  public final long timestamp;

  public SnapshotTimestamp(BuildTypeFlags snapshot, long timestamp) {
    this.snapshot = snapshot;
    this.timestamp = timestamp;
  }
}
