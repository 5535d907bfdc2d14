/*
 * Gives rows of view type 3 the full spanCount, so each takes a whole grid line, and every other
 * row one column. It reads the controller's current items by position.
 */
package unnamed;

final class FolderSpanSizeLookup extends SpanSizeLookup {
    final DeviceFoldersGridController gridController;
    public int spanCount;

    public FolderSpanSizeLookup(DeviceFoldersGridController gridController, int spanCount) {
        super();
        this.gridController = gridController;
        this.spanCount = spanCount;
    }

    @Override
    public final int getSpanSize(int position) {
        if (((DeviceFolderRow) this.gridController.items.get(position)).getViewType() == 3) {
            return this.spanCount;
        }
        return 1;
    }
}
