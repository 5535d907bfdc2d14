package unnamed;

// SKELETON
public class TrashCleanupJob {
}
