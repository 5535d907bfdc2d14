/*
 * Picks a save target for a Uri once six dependencies resolve. A Uri with a scheme is handed to
 * UriResolveTask on the supplied executor, together with the stream factory and the save target
 * factory. A Uri without a scheme asks an optional supplier for a replacement Uri and builds the
 * target immediately when one is present. When the supplier yields nothing or fails with
 * ExecutionException, the future from fallbackProvider is returned instead.
 */
package unnamed;

import android.net.Uri;

import j$.util.Optional;

import java.util.List;
import java.util.concurrent.ExecutionException;

public final class UriResolver extends AsyncTransform {
	private final Provider uriProvider;
	private final Provider pathProvider;
	private final Provider fallbackProvider;
	private final Provider executorProvider;
	private final Provider dataProvider;
	private final Provider writerProvider;
	private final Provider resolverProvider;

	public UriResolver(ExecutorScope scope, ExecutorScope transformScope, Provider uriProvider, Provider pathProvider, Provider fallbackProvider, Provider executorProvider, Provider dataProvider, Provider writerProvider, Provider resolverProvider) {
		super(transformScope, new TransformKey(UriResolver.class), scope);
		this.uriProvider = ProviderUtils.memoize(uriProvider);
		this.pathProvider = ProviderUtils.memoize(pathProvider);
		this.fallbackProvider = ProviderUtils.memoize(fallbackProvider);
		this.executorProvider = ProviderUtils.memoize(executorProvider);
		this.dataProvider = ProviderUtils.memoize(dataProvider);
		this.writerProvider = ProviderUtils.memoize(writerProvider);
		this.resolverProvider = ProviderUtils.memoize(resolverProvider);
	}

	@Override
	public final ListenableFuture transform(Object dependencies) {
		// Indexes follow the allOf order in buildDependencies: 0 uriProvider, 1 pathProvider as
		// the Uri, 2 executorProvider as the OptionalSupplier, 3 dataProvider as the
		// StreamFactory, 4 writerProvider as the SaveTargetFactory, 5 resolverProvider as the
		// executor.
		final List typedDeps = (List) dependencies;
		final Optional resultOption = (Optional)typedDeps.get(0);
		final Uri uri = (Uri)typedDeps.get(1);
		final OptionalSupplier scheme = (OptionalSupplier)typedDeps.get(2);
		final StreamFactory scheme2 = (StreamFactory)typedDeps.get(3);
		final SaveTargetFactory prevResult = (SaveTargetFactory)typedDeps.get(4);
		final Executor2 executor2 = (Executor2)typedDeps.get(5);

		final String resultStr = uri.getScheme();
		if (resultStr != null) {
			final StreamFactory scheme3 = scheme2;
			final SaveTargetFactory callback = prevResult;
			Object supplier = scheme3;
			Object prevResult1 = uri;
			Object errorHandler = callback;
            return Checks.submit(new UriResolveTask(supplier, prevResult1, errorHandler, 3, (short[]) null), executor2);
        }

		try {
			// Only ExecutionException is caught and treated like an empty result; any other
			// exception from get propagates out of transform.
			Optional uri2 = (Optional) scheme.get();
			if (uri2.isPresent()) {
				return Futures.immediate((Object)prevResult.fromUri((Uri) uri2.get()));
			}
		}
		catch (ExecutionException e) {}
		// fallbackProvider is not among the awaited dependencies, so it is produced only when this
		// last branch is reached.
		return this.fallbackProvider.produce();
	}

	@Override
	protected final ListenableFuture buildDependencies()
    {
        final Provider executor = this.executorProvider;
        final Provider path = this.pathProvider;
        final Provider uri = this.uriProvider;
		final ListenableFuture uriFuture = uri.produce();
		final ListenableFuture pathFuture = path.produce();
		final ListenableFuture executorFuture = ProviderUtils.asProduced(executor.produce());
		final Provider uriResolver = this.resolverProvider;
		final Provider uri2 = this.writerProvider;
		return Futures.allOf(uriFuture, pathFuture, executorFuture, this.dataProvider.produce(), uri2.produce(), uriResolver.produce());
	}
}
