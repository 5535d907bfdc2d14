package unnamed;

// SKELETON
public class SyncTrigger {
}
