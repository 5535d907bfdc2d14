package unnamed;

// SKELETON
public class StoreCleanupCallback {
}
