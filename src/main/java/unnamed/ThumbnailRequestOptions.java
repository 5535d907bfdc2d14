package unnamed;

// ThumbnailRequestOptions.
public final class ThumbnailRequestOptions {
}
