package unnamed;

// PhotoGridPeer.
public final class PhotoGridPeer {
}
