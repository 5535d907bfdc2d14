package unnamed;

// SKELETON
public class SyncStore {
}
