package unnamed;

/**
 * Holder of two job dependencies (first, second; the char[] form keeps the second as the job's
 * data store), the observer that logs how a background job ended, and the media count query.
 */
public final class FileUtil {
    public final Object first;
    public final Object second;
    public final Object store;

    public FileUtil(Object first, Object second, byte[] unused) {
        this.first = first;
        this.second = second;
        this.store = null;
    }

    public FileUtil(Object first, Object store, char[] unused) {
        this.first = first;
        this.second = store;
        this.store = store;
    }

    // The bare job observer.
    public FileUtil(byte[] unused) {
        this.first = null;
        this.second = null;
        this.store = null;
    }

    /** Counts the active media of one MediaStore media type (1 images, 3 videos). */
    public static SqlQueryBuilder newQuery(int mediaType) {
        return new SqlQueryBuilder().append("SELECT COUNT(*) FROM amv WHERE c = ?").bindLong(mediaType);
    }

    /** Logs the outcome of a job once its future completes. */
    public void observe(ListenableFuture future, JobType jobType) {
        future.addListener(() -> {
            if (future.isCancelled()) {
                Logger.warn("%s was cancelled.", jobType.name());
                return;
            }
            try {
                future.get();
                Logger.log("%s finished.", jobType.name());
            } catch (Exception e) {
                Logger.logError(e, "%s failed.", jobType.name());
            }
        }, DirectExecutor.INSTANCE);
    }
}
