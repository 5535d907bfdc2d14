package unnamed;

// Resolved in the trash viewer's onAttach(Context), while the fragment has no peer yet.
public interface TrashOneUpPeerFactory {
    TrashOneUpPeer createTrashOneUpPeer();
}
