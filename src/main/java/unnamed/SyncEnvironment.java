package unnamed;

// SKELETON
public class SyncEnvironment {
}
