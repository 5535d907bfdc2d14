package unnamed;

// Told how creating a folder (and adding the chosen items to it) ended.
public interface FolderCreationListener {
    void onFolderCreated(FolderEntryInfo folder);

    void onCreationFailed();
}
