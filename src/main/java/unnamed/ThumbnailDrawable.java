package unnamed;

// ThumbnailDrawable.
public final class ThumbnailDrawable {
}
