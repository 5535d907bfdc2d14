// Stand-in for the image loader's DiskCacheStrategy: which results a request may keep in the cache.
package unnamed;

public final class DiskCacheStrategy {
    // keep decoded results
    public static final DiskCacheStrategy a = new DiskCacheStrategy(true);
    // keep nothing
    public static final DiskCacheStrategy b = new DiskCacheStrategy(false);

    public final boolean cacheResults;

    private DiskCacheStrategy(boolean cacheResults) {
        this.cacheResults = cacheResults;
    }
}
