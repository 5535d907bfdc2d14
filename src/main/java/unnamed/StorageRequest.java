package unnamed;

// SKELETON
public class StorageRequest {
}
