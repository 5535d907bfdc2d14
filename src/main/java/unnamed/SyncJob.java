package unnamed;

// SKELETON
public class SyncJob {
}
