package unnamed;

// ThumbnailStripPeer.
public final class ThumbnailStripPeer {
}
