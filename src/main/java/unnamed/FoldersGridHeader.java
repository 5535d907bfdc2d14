package unnamed;

// The sort header row of the folders grid (view type 3); there is only one.
final class FoldersGridHeader extends FoldersGridItem {
    public static final FoldersGridHeader INSTANCE = new FoldersGridHeader();

    private FoldersGridHeader() {
    }

    @Override
    public final int getViewType() {
        return 3;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof DeviceFolderRow && ((DeviceFolderRow) o).getViewType() == 3;
    }

    @Override
    public final int hashCode() {
        return 3;
    }

    @Override
    public final String toString() {
        return "FoldersGridItem{sortHeader}";
    }
}
