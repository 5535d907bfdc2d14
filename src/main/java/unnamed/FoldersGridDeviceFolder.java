/*
 * A folder-grid entry of view type 2 that wraps one FolderKey. Equality and hashing defer to that
 * key, so two entries for equal keys count as the same row.
 */
package unnamed;

final class FoldersGridDeviceFolder extends FoldersGridItem {
  private final FolderKey deviceFolder;

  public FoldersGridDeviceFolder(FolderKey deviceFolder) {
    this.deviceFolder = deviceFolder;
  }

  @Override
  public final int getViewType() {
    return 2;
  }

  @Override
  public final FolderKey getFolder() {
    return this.deviceFolder;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof DeviceFolderRow) {
      DeviceFolderRow other = (DeviceFolderRow) o;
      // The view type is checked first, so getFolder is not called on rows whose inherited
      // getFolder throws, such as the view-type 1 and 4 entries.
      return other.getViewType() == 2 && this.deviceFolder.equals(other.getFolder());
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return this.deviceFolder.hashCode();
  }

  @Override
  public final String toString() {
    FolderKey folderKey = this.deviceFolder;
    String string = folderKey.toString();
    return ("FoldersGridItem{deviceFolder=").concat(string).concat("}");
  }
}
