package unnamed;

// A component that has a peer: the object that holds its logic.
public interface PeerLifecycleObserver {
    Object peer();
}
