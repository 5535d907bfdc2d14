package unnamed;

// SKELETON
public class SnapshotKey {
}
