package unnamed;

// SKELETON
public class PeerClickListener {
}
