package unnamed;

// Gives an activity peer the router for its work.
public interface PeerResourceRouterProvider {
    ResourceRouter peerResourceRouter();
}
