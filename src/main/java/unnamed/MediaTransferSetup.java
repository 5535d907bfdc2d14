package unnamed;

import j$.util.Optional;

/**
 * Fields are typed Object because the two constructors store different types in the same field. A
 * reader must cast according to the constructor that built the instance.
 */
public final class MediaTransferSetup {

    public final FeatureFlags2 retryPolicy;
    public final long timeoutMillis;
    public final Object optionalSource;
    public final Object mediaScanner;
    public final Object thumbnailFetcher;
    public final Object clock;
    public final Object settings;
    public final Object eventLogger;
    public final Object database;
    public final MediaRepository analyticsLogger;

    public MediaTransferSetup(Provider optionalSource, AsyncContentResolver mediaScanner, MediaRepository analyticsLogger, AppComponents database, FeatureFlags2 retryPolicy, long timeoutMillis, MediaRepository thumbnailFetcher, j$.util.Optional clock, ListProvider settings, BackupStatusSource eventLogger) {
        this.optionalSource = optionalSource;
        this.mediaScanner = mediaScanner;
        this.analyticsLogger = analyticsLogger;
        this.retryPolicy = retryPolicy;
        this.database = database;
        this.timeoutMillis = timeoutMillis;
        this.thumbnailFetcher = thumbnailFetcher;
        this.clock = clock;
        this.settings = settings;
        this.eventLogger = eventLogger;
    }

    /**
     * Sets the same ten fields as the other constructor, with the argument types moved around;
     * database here is a QueryBuilder, not an AppComponents.
     */
    public MediaTransferSetup(QueryBuilder database, ThumbnailFetcher thumbnailFetcher, MediaRepository eventLogger, AppComponents mediaScanner, MediaRepository analyticsLogger, FeatureFlags2 retryPolicy, long timeoutMillis, j$.util.Optional optionalSource, ListProvider clock, BackupStatusSource settings) {
        this.database = database;
        this.thumbnailFetcher = thumbnailFetcher;
        this.eventLogger = eventLogger;
        this.mediaScanner = mediaScanner;
        this.analyticsLogger = analyticsLogger;
        this.retryPolicy = retryPolicy;
        this.timeoutMillis = timeoutMillis;
        this.optionalSource = optionalSource;
        this.settings = settings;
        this.clock = clock;
    }

}
