/*
 * Immutable bundle of collaborators and settings for a media transfer, filled by one of two
 * constructors. Both set every field, but they put different types into the same Object-typed
 * fields. The first stores a Provider in optionalSource and an AppComponents in database, the
 * second a j$ Optional and a SqlHelper, and mediaScanner, thumbnailFetcher, clock, settings and
 * eventLogger differ the same way. Code reading these fields must know which constructor built the
 * instance before casting.
 */
package unnamed;

import j$.util.Optional;

public final class MediaTransferSetup {

    public final BuildTypeFlags retryPolicy;
    public final long timeoutMillis;
    public final Object optionalSource;
    public final Object mediaScanner;
    public final Object thumbnailFetcher;
    public final Object clock;
    public final Object settings;
    public final Object eventLogger;
    public final Object database;
    /**
     * analyticsLogger, retryPolicy and timeoutMillis keep the same types under both constructors.
     */
    public final RegionDecoderPool analyticsLogger;

    public MediaTransferSetup(Provider optionalSource, AsyncContentResolver mediaScanner, RegionDecoderPool analyticsLogger, AppComponents database, BuildTypeFlags retryPolicy, long timeoutMillis, RegionDecoderPool thumbnailFetcher, j$.util.Optional clock, ComponentProvider2 settings, BackupStatusSource eventLogger) {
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

    public MediaTransferSetup(SqlHelper database, ThumbnailFetcher thumbnailFetcher, RegionDecoderPool eventLogger, AppComponents mediaScanner, RegionDecoderPool analyticsLogger, BuildTypeFlags retryPolicy, long timeoutMillis, j$.util.Optional optionalSource, ComponentProvider2 clock, BackupStatusSource settings) {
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
