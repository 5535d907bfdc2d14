/*
 * Interface exposing one getter that returns a DeviceFolderDao instance.
 */
package unnamed;

public interface FolderStoreProvider {
  DeviceFolderDao getFolderStore();
}
