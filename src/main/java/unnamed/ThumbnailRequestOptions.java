package unnamed;

// The load options of grid thumbnails: the transition of the full request, the options every
// request ends with, the base options of cached thumbnails, and the scale cached thumbnails are
// drawn at.
public final class ThumbnailRequestOptions {
    private final Object primaryOptions;
    private final RequestOptions defaultOptions;
    public final Base baseOptions;
    public final float thumbnailScale;

    public ThumbnailRequestOptions(Object primaryOptions, RequestOptions defaultOptions, Base baseOptions, float thumbnailScale) {
        this.primaryOptions = primaryOptions;
        this.defaultOptions = defaultOptions;
        this.baseOptions = baseOptions;
        this.thumbnailScale = thumbnailScale;
    }

    // The transition of the request that loads the item itself.
    public Object primaryOptions() {
        return primaryOptions;
    }

    public RequestOptions defaultOptions() {
        return defaultOptions;
    }

    // Options of thumbnails from the cache; cachedOptions is what the fallback request uses.
    public static final class Base extends RequestOptions {
        public final RequestOptions cachedOptions;

        public Base(RequestOptions cachedOptions) {
            this.cachedOptions = cachedOptions;
        }
    }
}
