/*
 * A grid entry of view type 1 for making a new folder. Its title is the empty string fixed in the
 * constructor, so any two instances are equal and share one hash.
 */
package unnamed;

final class FoldersGridNewFolder extends FoldersGridItem {
  private final String name;

  public FoldersGridNewFolder() {
    this.name = "";
  }

  @Override
  public final int getViewType() {
    return 1;
  }

  @Override
  public final String getTitle() {
    return this.name;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof DeviceFolderRow) {
      DeviceFolderRow other = (DeviceFolderRow) o;
      return other.getViewType() == 1 && this.name.equals(other.getTitle());
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return this.name.hashCode();
  }

  @Override
  public final String toString() {
    return "FoldersGridItem{newFolder=" + this.name + "}";
  }
}
