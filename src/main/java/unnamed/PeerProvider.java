package unnamed;

/**
 * Supplies the DialogPeer. PeerDialogFragment asks for it once, on the first attach.
 */
public interface PeerProvider {
    DialogPeer getPeer();
}
