/*
 * A UI event that carries one FolderEntryInfo, set once at construction.
 */
package unnamed;

public final class FolderSelectionHolder implements UiEvent {
    public final FolderEntryInfo folder;

    public FolderSelectionHolder(FolderEntryInfo folder) {
        this.folder = folder;
    }
}
