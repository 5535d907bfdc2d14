package unnamed;

// SKELETON
public class SyncScheduler {
}
