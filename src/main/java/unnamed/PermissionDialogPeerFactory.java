/*
 * Entry point that PermissionDialogFragment looks up in onAttach to obtain its peer.
 */
package unnamed;

public interface PermissionDialogPeerFactory {
    PermissionDialogPeer getPermissionDialogPeer();
}
