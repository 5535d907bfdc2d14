package unnamed;

// SKELETON
public class SyncHooks {
}
