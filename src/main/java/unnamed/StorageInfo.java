package unnamed;

// SKELETON
public class StorageInfo {
}
