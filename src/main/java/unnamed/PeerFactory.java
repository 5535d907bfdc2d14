/*
 * Creates the FolderPeer that DeviceFoldersFragment obtains on its first attach.
 */
package unnamed;

public interface PeerFactory {
  FolderPeer createFolderPeer();
}
