package unnamed;

// PhotosTabPeer.
public final class PhotosTabPeer {
}
