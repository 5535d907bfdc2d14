package unnamed;

/**
 * Supplies the DialogPeer. PeerDialogFragment asks for it once, on the first attach.
 */
public interface PeerProvider {
    DialogPeer getDialogPeer();

    // The Photos tab's grid screen asks for its peer here too.
    PhotoGridFragmentPeer photoGridPeer();
}
