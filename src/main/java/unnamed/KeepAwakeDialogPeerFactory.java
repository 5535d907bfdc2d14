/*
 * Supplies the peer that KeepAwakeDialogFragment fetches on its first attach.
 */
package unnamed;

public interface KeepAwakeDialogPeerFactory {
  KeepAwakeDialogPeer createKeepAwakePeer();
}
