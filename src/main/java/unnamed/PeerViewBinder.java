package unnamed;

// SKELETON
public class PeerViewBinder {
}
