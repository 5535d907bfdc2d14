/*
 * Holds a fixed set of per-category counters, helpers and an executor, and hands out statistics as
 * a future by delegating to a LazyStats built in the constructor. That LazyStats is made from a
 * JobRunner given this object and 0, plus the shared executor. loadStats reads it while holding
 * lock, so concurrent callers reach get one at a time.
 */
package unnamed;

public final class MediaCategoryStats {
    public final Object lock = new Object();
    public final FilterQueryHelper context;
    public final ContextHolder settings;
    public final BuildTypeFlags totalCount;
    public final BuildTypeFlags imageCount;
    public final BuildTypeFlags videoCount;
    public final BuildTypeFlags audioCount;
    public final BuildTypeFlags documentCount;
    public final BuildTypeFlags rawCount;
    public final BuildTypeFlags panoramaCount;
    public final BuildTypeFlags burstCount;
    public final BuildTypeFlags selfieCount;
    public final BuildTypeFlags screenshotCount;
    public final Executor2 executor;
    public final FileLocator dataSource;
    public LazyStats lazyStats;

    /**
     * The parameters take burst before panorama, unlike the field order, so callers must follow
     * this signature; the dataStore argument is stored as dataSource.
     */
    public MediaCategoryStats(FilterQueryHelper context, ContextHolder settings, BuildTypeFlags totalCount, BuildTypeFlags imageCount, BuildTypeFlags videoCount, BuildTypeFlags audioCount, BuildTypeFlags documentCount, BuildTypeFlags rawCount, BuildTypeFlags burstCount, BuildTypeFlags panoramaCount, BuildTypeFlags selfieCount, BuildTypeFlags screenshotCount, Executor2 executor, FileLocator dataStore) {
        this.context = context;
        this.settings = settings;
        this.totalCount = totalCount;
        this.imageCount = imageCount;
        this.videoCount = videoCount;
        this.audioCount = audioCount;
        this.documentCount = documentCount;
        this.rawCount = rawCount;
        this.panoramaCount = panoramaCount;
        this.burstCount = burstCount;
        this.selfieCount = selfieCount;
        this.screenshotCount = screenshotCount;
        this.executor = executor;
        this.dataSource = dataStore;
        // This must stay after executor is assigned, because createLazyStats reads this.executor
        // and would otherwise pass null.
        this.lazyStats = createLazyStats();
    }

    /**
     * Each call builds a new LazyStats, so any replacement of lazyStats should happen under lock,
     * matching loadStats.
     */
    public final LazyStats createLazyStats() {
        return new LazyStats(new JobRunner(this, 0), this.executor);
    }

    public final ListenableFuture loadStats() {
        synchronized (lock) {
            return lazyStats.get();
        }
    }
}
