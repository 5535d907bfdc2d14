/*
 * Exposes a SortFoldersModel through getComponent().
 */
package unnamed;

public interface SortFoldersModelHolder {

  SortFoldersModel getComponent();
}
