package unnamed;

// SKELETON
public interface FragmentPeerHost {
}
