package unnamed;

// The view component of the trim bar's thumbnail view; injects the view.
public interface ThumbnailEntryPoint {
    void injectThumbnail();
}
