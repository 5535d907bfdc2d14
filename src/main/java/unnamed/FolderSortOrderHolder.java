/*
 * A UI event that carries one SortOrder, set once at construction.
 */
package unnamed;

public final class FolderSortOrderHolder implements UiEvent {
    public final SortOrder sortOrder;

    public FolderSortOrderHolder(SortOrder sortOrder) {
        this.sortOrder = sortOrder;
    }
}
