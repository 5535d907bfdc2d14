package unnamed;

// SKELETON
public class SnapshotSender {
}
