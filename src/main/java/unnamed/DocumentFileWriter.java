/*
 * Writes to a document file once four dependencies resolve. buildDependencies gathers the writer,
 * context, stream and executor values through memoized providers, and transform receives them as a
 * list. With a destination path present, it starts asynchronous processing of that file and then
 * applies a MediaCopier step to the result on the supplied executor; with no path, the returned
 * future fails with an IOException.
 */
package unnamed;

import j$.util.Optional;

import java.io.File;
import java.io.IOException;
import java.util.List;

public final class DocumentFileWriter extends AsyncTransform {
	private final Provider writerProvider;
	private final Provider contextProvider;
	private final Provider streamProvider;
	private final Provider executorProvider;

	public DocumentFileWriter(ExecutorScope scope, ExecutorScope transformScope, Provider writerProvider, Provider contextProvider, Provider streamProvider, Provider executorProvider) {
		super(transformScope, new TransformKey(DocumentFileWriter.class), scope);
		this.writerProvider = ProviderUtils.memoize(writerProvider);
		this.contextProvider = ProviderUtils.memoize(contextProvider);
		this.streamProvider = ProviderUtils.memoize(streamProvider);
		this.executorProvider = ProviderUtils.memoize(executorProvider);
	}

	@Override
	public final ListenableFuture transform(Object dependencies) {
		// Indexes follow the argument order of Futures.allOf in buildDependencies: 0 comes from
		// writerProvider, 1 from contextProvider and is read as the Optional path, 2 from
		// streamProvider, 3 from executorProvider; reordering either side breaks these casts.
		final List typedDeps = (List) dependencies;
		final FlagStore fileOps = (FlagStore) typedDeps.get(0);
		final Optional path = (Optional) typedDeps.get(1);
		final ContextHolder ctx = (ContextHolder) typedDeps.get(2);
		final Executor2 executor = (Executor2) typedDeps.get(3);

		// The error is returned as a failed future instead of thrown, so callers see it through
		// the same future as a normal result.
		if (path.isEmpty()) {
			return Futures.immediateFailed(new IOException("Cannot write to document file unless destination path is defined."));
		}

		final String resolvedPath = (String) path.get();
		final File targetFile = new File(resolvedPath);
		final ListenableFuture asyncOp = fileOps.processFileAsync(targetFile, false, true);

		// The copy step runs on the executor from index 3 and receives the ContextHolder from
		// index 2.
		return Checks.transform(asyncOp, new MediaCopier(ctx, 13), executor);
	}

	@Override
	protected final ListenableFuture buildDependencies() {
		final Provider executor = this.executorProvider;
		final Provider stream = this.streamProvider;
		return Futures.allOf(this.writerProvider.produce(), this.contextProvider.produce(), stream.produce(), executor.produce());
	}
}
