package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The step after face thumbnailing: once the thumbnails are done, reads up to the batch size of
 * media items (not deleted, newest first) for the blur detection that follows. Inputs: the job,
 * the media table's queries, the batch size, thumbnailing's (empty) result and the executor.
 */
public final class ThumbnailBatchJob extends AbstractProducesMethodProducer {
    private final Provider jobProvider;
    private final Provider mediaTableProvider;
    private final Provider batchSizeProvider;
    private final Provider previousProvider;
    private final Provider executorProvider;

    public ThumbnailBatchJob(ExecutorScope contextExecutor, ExecutorScope transformExecutor, Provider jobProvider,
            Provider mediaTableProvider, Provider batchSizeProvider, Provider previousProvider, Provider executorProvider) {
        super(transformExecutor, new TransformKey(ThumbnailBatchJob.class), contextExecutor);
        this.jobProvider = Producers.c(jobProvider);
        this.mediaTableProvider = Producers.c(mediaTableProvider);
        this.batchSizeProvider = Producers.c(batchSizeProvider);
        this.previousProvider = Producers.c(previousProvider);
        this.executorProvider = Producers.c(executorProvider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ListenableFuture b(Object values) {
        List<Object> depVals = (List<Object>) values;
        Job job = (Job) depVals.get(0);
        SqlHelper mediaTable = (SqlHelper) depVals.get(1);
        long batchSize = ((Long) depVals.get(2)).longValue();
        Executor2 executor = (Executor2) depVals.get(4);
        // The items are read only when the job may run (runOnce gives true).
        return Checks.transform(job.runOnce(), new AsyncFunction() {
            @Override
            public ListenableFuture a(Object ran) {
                return Boolean.TRUE.equals(ran) ? mediaTable.loadNotDeletedItems(batchSize) : Futures.immediateFuture(Collections.emptyList());
            }
        }, executor);
    }

    @Override
    protected final ListenableFuture c() {
        return Futures.D(jobProvider.d(), mediaTableProvider.d(), batchSizeProvider.d(), previousProvider.d(),
                executorProvider.d());
    }
}
