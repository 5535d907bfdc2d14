package unnamed;

// SKELETON
public class SnapshotConfig {
}
