package unnamed;

// Loads the status of one folder, by path.
public interface FolderStatusLoader {
    ListenableFuture load(String folderPath);
}
