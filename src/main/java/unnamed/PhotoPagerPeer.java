package unnamed;

// PhotoPagerPeer.
public final class PhotoPagerPeer {
}
