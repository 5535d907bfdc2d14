package unnamed;

public final class FolderSortOrderHolder implements ComponentArgs {
    public final SortOrder sortOrder;

    public FolderSortOrderHolder(SortOrder sortOrder) {
        this.sortOrder = sortOrder;
    }
}
