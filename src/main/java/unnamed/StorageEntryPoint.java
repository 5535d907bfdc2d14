package unnamed;

// Entry point StorageEntryPoint.
public interface StorageEntryPoint {
}
