/*
 * An abstract grid row: subclasses supply the sort mode, view type, folder key and title that the
 * adapter and the span lookup read.
 */
package unnamed;

public abstract class DeviceFolderRow {
    public DeviceFolderRow() {

    }

    public abstract int getSortMode();

    public abstract int getViewType();

    public abstract FolderKey getFolder();

    public abstract String getTitle();

    public DeviceFolderRow(int unused) {
    }
}
