package unnamed;

// SKELETON
public class SnapshotRefresher {
}
