/*
 * Reads a status value from a StatusSource and maps it when a gate flag is on, or returns an
 * already-completed empty Optional when the flag is off. getDependencies gathers the source and
 * the flag into the two-element list that transform unpacks.
 */
package unnamed;

import android.net.Uri;

import j$.util.Optional;

import java.util.List;

public final class MediaStoreStatsFetcher extends AsyncTransform {
    private final Provider mediaStoreGate;
    private final Provider mediaStoreService;

    public MediaStoreStatsFetcher(ExecutorScope scope, ExecutorScope executorScope, Provider mediaStoreServiceProvider, Provider mediaStoreGateProvider) {
        super(executorScope, new TransformKey(MediaStoreStatsFetcher.class), scope);
        this.mediaStoreService = ProviderUtils.memoize(mediaStoreServiceProvider);
        this.mediaStoreGate = ProviderUtils.memoize(mediaStoreGateProvider);
    }

    @Override
    public final ListenableFuture transform(Object input) {
        List list = (List) input;
        StatusSource statusSource = (StatusSource) list.get(0);
        BuildTypeFlags mediaStoreGate2 = (BuildTypeFlags) list.get(1);
        Uri uri = FreeableSpaceBuckets.FREEABLE_SPACE_URI;
        // Because DirectExecutor is used, the mapper runs on whichever thread completes the source
        // future.
        return mediaStoreGate2.isEnabled() ? Checks.transform(statusSource.get(), new ResultMapper(17), DirectExecutor.INSTANCE) : Futures.immediateFuture(Optional.empty());
    }

    @Override
    protected final ListenableFuture getDependencies() {
        return Futures.allAsList(this.mediaStoreService.get(), this.mediaStoreGate.get());
    }
}
