package unnamed;

// Entry point of the share sheet's fragment component: makes the sheet's peer.
public interface SharingAppGridDialogPeerFactory {
    SharingAppGridDialogPeer createGridDialogPeer();
}
