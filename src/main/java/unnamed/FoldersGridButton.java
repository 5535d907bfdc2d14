/*
 * A folder-grid entry that stands for one fixed button, identified by the int that getSortMode
 * returns. That int decides equality, the hash and the label. It equals only rows of view type 4
 * that have the same sort mode.
 */
package unnamed;

final class FoldersGridButton extends FoldersGridItem {
  private final int button;

  public FoldersGridButton(int button) {
    this.button = button;
  }

  @Override
  public final int getSortMode() {
    return button;
  }

  @Override
  public final int getViewType() {
    return 4;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof DeviceFolderRow) {
      DeviceFolderRow other = (DeviceFolderRow) o;
      return other.getViewType() == 4 && this.button == other.getSortMode();
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int i = this.button;
    ExecutorSupport.validate(i);
    return i;
  }

  @Override
  public final String toString() {
    String string;
    // Only 1 prints as FAVOURITE; every other value, including 0 or negative ones, prints as
    // TRASH.
    if (this.button != 1) {
      string = "TRASH";
    } else {
      string = "FAVOURITE";
    }
    return ExecutorSupport.wrapValue(string, "FoldersGridItem{button=", "}");
  }
}
