/*
 * Once the provided SyncTaskContext resolves, starts three pieces of work and joins them: the
 * pending ConditionalTask, a ResultHandler submitted to the context's executor, and a count of
 * rows in mt where al or ai is 0. FileTask then receives all three futures on that executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ItemCountBinding extends AsyncTaskBase {
    private final Provider executorProvider;

    public ItemCountBinding(ExecutorScope context, ExecutorScope a, Provider executorProvider2) {
        super(a, new TransformKey(ItemCountBinding.class), context);
        this.executorProvider = ProviderUtils.wrap(executorProvider2);
    }

    @Override
    public final ListenableFuture transform(Object input) {
        SyncTaskContext task = (SyncTaskContext) input;
        ListenableFuture syncFuture;
        try {
            // A synchronous throw from call becomes a failed future, so the join below always gets
            // three futures.
            syncFuture = ((ConditionalTask) task.pendingTask).call();
        } catch (Exception e) {
            syncFuture = ContextChecker.immediateFailed(e);
        }
        Object executor = task.executor;
        ListenableFuture task2 = ((Executor2) executor).submit(CallbackFactory.wrapCallable(new ResultHandler(task, 16)));
        Object repository = task.repository;
        SqlHelper builder = new SqlHelper((int[]) null);
        builder.appendSql("SELECT COUNT(*) FROM mt");
        builder.appendSql(" WHERE al == 0");
        builder.appendSql(" OR ai == 0");
        SqlHelper query = builder.toQuery();
        // The count query runs on the repository's primary pool.
        Object database = ((RegionDecoderPool) repository).primary;
        ListenableFuture rowCountFuture = ((RegionDecoderPool) database).queryOne(query, new ResultMapper2(2));
        ListenableFuture repoFuture = rowCountFuture;
        return Checks.combineComplete(syncFuture, task2, repoFuture).callAsync(new FileTask(task, syncFuture, task2, repoFuture, 9), (Executor) executor);
    }

    @Override
    protected final ListenableFuture source() {
        return (ListenableFuture) this.executorProvider.get();
    }
}
