/*
 * Builds image load requests for grid thumbnails. loadThumbnail requests the item's URI and passes
 * loadCachedThumbnail's request into k(); that second request uses the cursor cache's stored bytes
 * when the item has an entry and falls back to the URI otherwise. SlowStateListener reads pending
 * to decide whether a deferred load still needs to be started.
 */
package unnamed;

import j$.util.Optional;

import java.util.function.Consumer;

public final class MediaFetcher {
    private final ThumbnailRequestOptions options;
    public final ScrollSpeedMonitor config;
    public final MediaCursorState memberCache;

    /**
     * Cleared by SlowStateListener just before it starts the deferred load, so a later scroll
     * update does not load again.
     */
    public boolean pending = false;
    public Consumer completionHandler = new DispatchConsumer(2);
    public final LazySupplier dataSource;

    public MediaFetcher(ComponentProvider2 gridApi, ThumbnailRequestOptions options, ScrollSpeedMonitor config, MediaCursorState memberCache) {
        // Image requests are created from the supplier's value on each call, not stored.
        this.dataSource = new NotifyingSupplier(gridApi, null);
        this.options = options;
        this.config = config;
        this.memberCache = memberCache;
    }

    public final RequestBuilder loadThumbnail(MediaItem2 item) {
        // Every request is keyed by the item's signatureKey through an ObjectKey, so a changed key
        // gives a distinct request key.
        RequestBuilder loadMedia = ((RequestBuilder) ((ImageSource2) dataSource.get()).request().h(MediaUri.forItem(item)).J(new ObjectKey(item.signatureKey))).k(loadCachedThumbnail(item));
        RequestBuilder fallback = ((ImageSource2) dataSource.get()).request();

        ThumbnailRequestOptions options = this.options;
        // A second request from the primary options and the cached options with
        // DiskCacheStrategy.b is handed to d(), and the default options are applied last.
        RequestBuilder fallbackRequest = fallback.f(options.primaryOptions());
        Object thumb = options.baseOptions.cachedOptions;
        DiskCacheStrategy strategy = DiskCacheStrategy.b;
        return loadMedia.d(fallbackRequest.l((RequestOptions) ((BaseRequestOptions) thumb).v(strategy))).l(options.defaultOptions());
    }

    public final RequestBuilder loadCachedThumbnail(MediaItem2 item) {
        // The cache is looked up by item id, and a missing entry falls through to the URI request
        // below.
        MediaCursorDimensions size = (MediaCursorDimensions) memberCache.cursorMap.get(item.id);
        Optional thumb;
        if (size == null) {
            thumb = Optional.empty();
        } else {
            Long r3 = size.timestamp;
            byte[] set = size.thumbnailBytes;
            // The timestamp and bytes from the cache entry are wrapped as the request model.
            thumb = Optional.of(new CachedThumbnailModel(r3, set, null));
        }

        boolean present = thumb.isPresent();
        if (present) {
            RequestBuilder req = (RequestBuilder) ((ImageSource2) dataSource.get()).request().h(thumb.get()).J(new ObjectKey(item.signatureKey));
            ThumbnailRequestOptions opts = options;
            // The cached model uses a copy of the base options scaled by thumbnailScale.
            return req.l((RequestOptions) opts.baseOptions.copy().F(opts.thumbnailScale));
        }
        return ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((ImageSource2) dataSource.get()).request()
                .h(MediaUri.forItem(item)).J(new ObjectKey(item.signatureKey))).y(true)).v(DiskCacheStrategy.b)).l(options.defaultOptions());
    }
}
