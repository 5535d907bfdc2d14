package unnamed;

// SKELETON
public class SnapshotSource {
}
