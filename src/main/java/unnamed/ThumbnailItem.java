package unnamed;

// ThumbnailItem.
public final class ThumbnailItem {
}
