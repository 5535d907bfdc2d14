package unnamed;

// SKELETON
public class SyncHandle {
}
