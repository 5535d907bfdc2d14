package unnamed;

/**
 * Entry point that builds the peer of a DeleteConfirmationFragment.
 */
public interface DeleteDialogPeerFactory {
    DeleteDialogPeer createDeleteDialogPeer();
}
