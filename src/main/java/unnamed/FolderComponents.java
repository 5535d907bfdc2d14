package unnamed;

// What the folder-status step needs: the loader of one folder's status.
public final class FolderComponents {
    public final Object statusLoader;

    public FolderComponents(FolderStatusLoader statusLoader) {
        this.statusLoader = statusLoader;
    }
}
