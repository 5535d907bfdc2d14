package unnamed;

// ViewerPeer.
public final class ViewerPeer {
}
