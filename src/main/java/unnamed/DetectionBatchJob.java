package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * The step after face detection: once detection's batch is done, reads up to the batch size of
 * stored faces (the face table's default rows, newest first) for the face blur check that follows.
 * Its inputs are the job, the batch size, the face store, detection's (empty) result and the
 * executor, in that order.
 */
public final class DetectionBatchJob extends AbstractProducesMethodProducer {
    private final Provider jobProvider;
    private final Provider batchSizeProvider;
    private final Provider faceStoreProvider;
    private final Provider previousProvider;
    private final Provider executorProvider;

    public DetectionBatchJob(ExecutorScope contextExecutor, ExecutorScope transformExecutor, Provider jobProvider,
            Provider batchSizeProvider, Provider faceStoreProvider, Provider previousProvider, Provider executorProvider) {
        super(transformExecutor, new TransformKey(DetectionBatchJob.class), contextExecutor);
        this.jobProvider = Producers.c(jobProvider);
        this.batchSizeProvider = Producers.c(batchSizeProvider);
        this.faceStoreProvider = Producers.c(faceStoreProvider);
        this.previousProvider = Producers.c(previousProvider);
        this.executorProvider = Producers.c(executorProvider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ListenableFuture b(Object values) {
        List<Object> depVals = (List<Object>) values;
        Job job = (Job) depVals.get(0);
        long batchSize = ((Long) depVals.get(1)).longValue();
        FilterQueryHelper faceStore = (FilterQueryHelper) depVals.get(2);
        Executor2 executor = (Executor2) depVals.get(4);
        // The faces are read only when the job may run (runOnce gives true); the list reaches the
        // next step as an immutable list.
        ListenableFuture faces = Checks.transform(job.runOnce(), new AsyncFunction() {
            @Override
            public ListenableFuture a(Object ran) {
                return Boolean.TRUE.equals(ran) ? faceStore.queryTopFiltersByState(batchSize) : Futures.immediateFuture(Collections.emptyList());
            }
        }, executor);
        return Checks.transform(faces, (Function<List, Object>) ImmutableList::o, executor);
    }

    @Override
    protected final ListenableFuture c() {
        return Futures.D(jobProvider.d(), batchSizeProvider.d(), faceStoreProvider.d(), previousProvider.d(),
                executorProvider.d());
    }
}
