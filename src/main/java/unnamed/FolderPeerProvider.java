/*
 * Exposes the FolderPickerPeer of an implementing object through getPeer.
 */
package unnamed;

public interface FolderPeerProvider {
    FolderPickerPeer getPeer();
}
