package unnamed;

// Entry point of the activity or application component (Hilt style) for storage.
public interface StorageEntryPoint {
}
