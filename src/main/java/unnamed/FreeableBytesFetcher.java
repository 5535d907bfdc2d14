/*
 * Fetches freeable-byte information through an asynchronous content-resolver call when a gate flag
 * allows it, and otherwise yields an empty Optional. getDependencies supplies the resolver and the
 * flag as a two-element list, and transform chains error recovery and result mapping onto the
 * call.
 */
package unnamed;

import android.net.Uri;

import j$.util.Optional;

import java.util.List;

public final class FreeableBytesFetcher extends AsyncTransform {
    private final Provider bytesService;
    private final Provider photosGate;

    public FreeableBytesFetcher(ExecutorScope scope, ExecutorScope executorScope, Provider bytesServiceProvider, Provider photosGateProvider) {
        super(executorScope, new TransformKey(FreeableBytesFetcher.class), scope);
        this.bytesService = ProviderUtils.memoize(bytesServiceProvider);
        this.photosGate = ProviderUtils.memoize(photosGateProvider);
    }

    @Override
    public final ListenableFuture transform(Object input) {
        List list = (List) input;
        AsyncContentResolver contentResolver = (AsyncContentResolver) list.get(0);
        BuildTypeFlags photosGate2 = (BuildTypeFlags) list.get(1);
        Uri uri = FreeableSpaceBuckets.FREEABLE_SPACE_URI;
        // Only ResolverException is caught and turned into a value by the first mapper, while
        // other failures pass through; both steps run on the completing thread through
        // DirectExecutor.
        return photosGate2.isEnabled() ? Checks.transform(Checks.catching(contentResolver.callAsync(FreeableSpaceBuckets.FREEABLE_SPACE_URI, "getFreeableBytes"), ResolverException.class, new ResultMapper(15), DirectExecutor.INSTANCE), new ResultMapper(16), DirectExecutor.INSTANCE) : Futures.immediateFuture(Optional.empty());
    }

    @Override
    protected final ListenableFuture getDependencies() {
        return Futures.allAsList(this.bytesService.get(), this.photosGate.get());
    }
}
