/*
 * Writes to a plain file once four dependencies resolve. buildDependencies gathers the path,
 * writer, data and executor values through memoized providers, and transform reads them from the
 * combined list. With a destination path present, a FutureChainTask carrying the path, context,
 * build flags and the output provider is submitted to the supplied executor; with no path, the
 * future fails with an IOException.
 */
package unnamed;

import j$.util.Optional;

import java.io.IOException;
import java.util.List;

public final class FileWriter extends AsyncTransform {
	private final Provider pathProvider;
	private final Provider writerProvider;
	private final Provider dataProvider;
	private final Provider outputProvider;
	private final Provider executorProvider;

	public FileWriter(ExecutorScope scope, ExecutorScope transformScope, Provider pathProvider, Provider writerProvider, Provider dataProvider, Provider outputProvider, Provider executorProvider) {
		super(transformScope, new TransformKey(FileWriter.class), scope);
		this.pathProvider = ProviderUtils.memoize(pathProvider);
		this.writerProvider = ProviderUtils.memoize(writerProvider);
		this.dataProvider = ProviderUtils.memoize(dataProvider);
		this.outputProvider = ProviderUtils.memoize(outputProvider);
		this.executorProvider = ProviderUtils.memoize(executorProvider);
	}

	@Override
	public final ListenableFuture transform(Object value) {
		// Indexes follow the allOf order in buildDependencies: 0 from pathProvider as the Optional
		// path, 1 from writerProvider as the ContextHolder, 2 from dataProvider as the
		// BuildTypeFlags, 3 from executorProvider.
		final List typedValue = (List) value;
		final Optional optionalPath = (Optional)typedValue.get(0);
		final ContextHolder context = (ContextHolder)typedValue.get(1);
		final BuildTypeFlags buildTypeFlags = (BuildTypeFlags)typedValue.get(2);
		final Executor2 executor = (Executor2)typedValue.get(3);

		if (optionalPath.isEmpty()) {
			return Futures.immediateFailed(new IOException("Cannot write to file unless destination path is defined."));
		}
		// outputProvider is not among the awaited dependencies; the provider itself is handed to
		// the task, which can produce its value later.
		final Provider output = this.outputProvider;
		// Runs on the executor from index 3, so transform returns at once with the future for that
		// work.
		return Checks.submitAsync(new FutureChainTask(optionalPath, context, buildTypeFlags, output, 8), executor);
	}

	@Override
	protected final ListenableFuture buildDependencies() {
		final Provider executor = this.executorProvider;
		final Provider data = this.dataProvider;
		final Provider writer = this.writerProvider;
		return Futures.allOf(this.pathProvider.produce(), writer.produce(), data.produce(), executor.produce());
	}
}
