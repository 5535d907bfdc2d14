// Stand-in for the image loader's DiskCacheStrategy: which results a request may keep in the cache.
package unnamed;

public final class cbb {
    // keep decoded results
    public static final cbb a = new cbb(true);
    // keep nothing
    public static final cbb b = new cbb(false);

    public final boolean cacheResults;

    private cbb(boolean cacheResults) {
        this.cacheResults = cacheResults;
    }
}
