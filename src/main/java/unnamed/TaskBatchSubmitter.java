/*
 * Submits a batch task once the task list, file locator and executor resolve. transform builds a
 * MediaPairTask from the list and locator and submits it, wrapped through Callables, to the
 * supplied executor, so the result is the future for that task's run. buildDependencies awaits the
 * three memoized providers together.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public final class TaskBatchSubmitter extends AsyncTransform {
	private final Provider taskListProvider;
	private final Provider fileProvider;
	private final Provider executorProvider;

	public TaskBatchSubmitter(ExecutorScope scope, ExecutorScope transformScope, Provider taskListProvider, Provider fileProvider, Provider executorProvider) {
		super(transformScope, new TransformKey(TaskBatchSubmitter.class), scope);
		this.taskListProvider = ProviderUtils.memoize(taskListProvider);
		this.fileProvider = ProviderUtils.memoize(fileProvider);
		this.executorProvider = ProviderUtils.memoize(executorProvider);
	}

	@Override
	public final ListenableFuture transform(Object dependencies) {
		// Indexes follow the allOf order: 0 from taskListProvider, 1 from fileProvider, 2 from
		// executorProvider.
		final List typedDeps = (List) dependencies;
		final List taskList = (List)typedDeps.get(0);
		final FileLocator fileLoc = (FileLocator)typedDeps.get(1);
		final Executor2 executor = (Executor2)typedDeps.get(2);

		final Uri archiveUri = MediaStoreUtils.externalFilesUri;
		final Executor2 target = executor;
		final List taskListCopy = taskList;
		final FileLocator prevResult = fileLoc;
		final MediaPairTask callable = new MediaPairTask(taskListCopy, prevResult, 14, null);

		// The task runs on the executor from index 2, and transform returns that executor's future
		// at once.
		return target.submit(Callables.wrap(callable));
	}

	@Override
	protected final ListenableFuture buildDependencies() {
		final Provider executor = this.executorProvider;
		final Provider uri = this.fileProvider;
		return Futures.allOf(this.taskListProvider.produce(), uri.produce(), executor.produce());
	}
}
