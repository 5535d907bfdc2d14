package unnamed;

// SKELETON
public class SyncOptions {
}
