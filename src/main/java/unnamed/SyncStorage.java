package unnamed;

// SKELETON
public class SyncStorage {
}
