/*
 * Base for the folder-grid entries. Any accessor a subclass does not override throws
 * UnsupportedOperationException, with a message that EditorHelper.buttonName builds from that
 * subclass's view type.
 */
package unnamed;

abstract class FoldersGridItem extends DeviceFolderRow {
  public FoldersGridItem() {
  }

  @Override
  public int getSortMode() {
    throw new UnsupportedOperationException(EditorHelper.buttonName(getViewType()));
  }

  @Override
  public FolderKey getFolder() {
    throw new UnsupportedOperationException(EditorHelper.buttonName(getViewType()));
  }

  @Override
  public String getTitle() {
    throw new UnsupportedOperationException(EditorHelper.buttonName(getViewType()));
  }

  public FoldersGridItem(int ignored) {
    super(0);
  }
}
