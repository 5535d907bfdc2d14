/*
 * Runs special type lookups on the executor: each key becomes a SpecialTypeQuery, and the returned
 * future completes with that query's Optional result. Every query reads settings, uriResolver,
 * contentResolver and eventLogger from this object's public fields, so all submitted queries share
 * them.
 */
package unnamed;

import android.content.ContentResolver;

/**
 * Requests special type metadata from content providers as {@link DialogConfig} instances.
 */
public final class SpecialTypeDataResolver implements SpecialTypeSource {

    public final SpecialTypeSettings settings;
    public final SpecialTypeProviders uriResolver;
    public final ContentResolver contentResolver;
    private final ListeningScheduledExecutorService executor;
    public final AppComponents eventLogger;

    public SpecialTypeDataResolver(
            SpecialTypeSettings settings,
            SpecialTypeProviders uriResolver,
            ContentResolver contentResolver,
            ListeningScheduledExecutorService executor,
            AppComponents eventLogger) {
        this.settings = settings;
        this.uriResolver = uriResolver;
        this.contentResolver = contentResolver;
        this.executor = executor;
        this.eventLogger = eventLogger;
    }

    @Override
    public final ListenableFuture getSpecialTypeAsync(String key) {
        // A new query object is made for each call, so no per-key state lives on in this resolver.
        return executor.submit(CallableWrappers.wrap(new SpecialTypeQuery(this, key)));
    }
}
