package unnamed;

// SKELETON
public class FlagSyncOptions {
}
