package unnamed;

// Hears the thumbnail work of a peer: the peer it reports to is fixed when it is made.
public final class PeerListener {
    public final MediaPeer peer;

    public PeerListener(MediaPeer peer) {
        this.peer = peer;
    }
}
