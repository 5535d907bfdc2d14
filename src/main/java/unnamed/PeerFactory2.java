package unnamed;

public interface PeerFactory2 {
    FragmentPeer createFinishingPeer();
}
