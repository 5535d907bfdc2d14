/*
 * Turns a Uri from its memoized provider into an optional local path. The future completes with
 * the path when the Uri has a file scheme or no scheme and a non-null path, and with an empty
 * Optional otherwise.
 */
package unnamed;

import android.net.Uri;

import j$.util.Optional;

public final class FilePathResolver extends AsyncTransform {
	private final Provider uriProvider;

	public FilePathResolver(ExecutorScope scope, ExecutorScope transformScope, Provider uriProvider) {
		super(transformScope, new TransformKey(FilePathResolver.class), scope);
		this.uriProvider = ProviderUtils.memoize(uriProvider);
	}

	@Override
	public final ListenableFuture transform(Object uri) {
		final Uri typedUri = (Uri) uri;
		final String path = typedUri.getPath();

		final String scheme = typedUri.getScheme();
		if (!"file".equals(scheme) && scheme != null ||  path == null) {
			return Futures.immediate(Optional.empty());
		}
		return Futures.immediate(Optional.of(path));
	}

	@Override
	protected final ListenableFuture buildDependencies() {
		return this.uriProvider.produce();
	}
}
