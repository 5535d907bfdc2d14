package unnamed;

// Entry point of the photo editor fragment's component: makes the fragment's peer.
public interface PeerEntryPoint {
    PhotoEventHandler createEditorPeer();
}
