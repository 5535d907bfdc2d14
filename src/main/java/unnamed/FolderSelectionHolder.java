package unnamed;

public final class FolderSelectionHolder implements ComponentArgs {
    public final FolderEntryInfo folder;

    public FolderSelectionHolder(FolderEntryInfo folder) {
        this.folder = folder;
    }
}
