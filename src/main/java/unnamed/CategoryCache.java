/*
 * Holds the count suppliers for each category, a stats provider and a background executor, and
 * exposes one shared future of per-category stats. The constructor stores every dependency. It
 * then builds that future as a CachedFuture around a kind-0 JobRunner on this cache, run on the
 * background executor. The job later reads the count suppliers and statsProvider back from this
 * object. Callers reach the future only through getStats, which reads statsFuture while holding
 * lock.
 */
package unnamed;

public final class CategoryCache {
    public final TaskScheduler taskScheduler;
    public final DataStore database;
    public final CategorySupplier mediaCount;
    public final CategorySupplier selfieCount;
    public final CategorySupplier videoCount;
    public final CategorySupplier screenshotCount;
    public final CategorySupplier documentCount;
    public final CategorySupplier animationCount;
    public final CategorySupplier burstCount;
    public final CategorySupplier panoramaCount;
    public final CategorySupplier favoriteCount;
    public final CategorySupplier trashCount;
    public final ListeningScheduledExecutorService backgroundExecutor;
    public final MediaStatsSource statsProvider;
    public CachedFuture statsFuture;
    public final Object lock = new Object();

    public CategoryCache(TaskScheduler taskScheduler, DataStore database, CategorySupplier mediaCount, CategorySupplier selfieCount, CategorySupplier videoCount, CategorySupplier screenshotCount, CategorySupplier documentCount, CategorySupplier animationCount, CategorySupplier burstCount, CategorySupplier panoramaCount, CategorySupplier favoriteCount, CategorySupplier trashCount, ListeningScheduledExecutorService executor, MediaStatsSource statsProvider) {
        this.taskScheduler = taskScheduler;
        this.database = database;
        this.mediaCount = mediaCount;
        this.selfieCount = selfieCount;
        this.videoCount = videoCount;
        this.screenshotCount = screenshotCount;
        this.documentCount = documentCount;
        this.animationCount = animationCount;
        this.burstCount = burstCount;
        this.panoramaCount = panoramaCount;
        this.favoriteCount = favoriteCount;
        this.trashCount = trashCount;
        this.backgroundExecutor = executor;
        this.statsProvider = statsProvider;
        // This must stay last: createStatsFuture reads backgroundExecutor and hands this object to
        // the job, so each field the job uses has to be assigned first.
        this.statsFuture = createStatsFuture();
    }

    public final CachedFuture createStatsFuture() {
        return new CachedFuture(new JobRunner(this, 0), backgroundExecutor);
    }

    public final ListenableFuture getStats() {
        synchronized (lock) {
            return statsFuture.get();
        }
    }
}
