package unnamed;

// What a folder entry carries besides its counts: the set it is ordered by (merged when folders are grouped).
public final class FolderExtras {
    public final Object sortOrder;

    public FolderExtras(Object sortOrder) {
        if (sortOrder == null) {
            throw new NullPointerException("Null sortOrder");
        }
        this.sortOrder = sortOrder;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FolderExtras && ((FolderExtras) o).sortOrder.equals(sortOrder);
    }

    @Override
    public int hashCode() {
        return sortOrder.hashCode();
    }

    @Override
    public String toString() {
        return "FolderExtras{sortOrder=" + sortOrder + "}";
    }
}
