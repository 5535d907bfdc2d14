package unnamed;

// SKELETON
public class SyncFunction {
}
