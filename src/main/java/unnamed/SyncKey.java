package unnamed;

// SKELETON
public class SyncKey {
}
