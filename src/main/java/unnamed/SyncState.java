package unnamed;

// SKELETON
public class SyncState {
}
