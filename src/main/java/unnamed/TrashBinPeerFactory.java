/*
 * Entry point that TrashBinFragment.onAttach resolves to build its peer.
 */
package unnamed;

public interface TrashBinPeerFactory {
	TrashBinPeer createTrashBinPeer();
}
