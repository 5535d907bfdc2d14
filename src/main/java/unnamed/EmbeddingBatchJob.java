package unnamed;

import java.util.List;
import java.util.function.Function;

/**
 * The step after face embedding: reads up to the batch size of faces that are still unclustered
 * (the face table's empty-kind rows, newest first) and hands them to clustering as one set. With
 * the flag off the job does not run and the set is empty. Inputs: the job, the flag, the batch
 * size, the face store, embedding's (empty) result and the executor.
 */
public final class EmbeddingBatchJob extends AbstractProducesMethodProducer {
    private final Provider jobProvider;
    private final Provider flagsProvider;
    private final Provider batchSizeProvider;
    private final Provider faceStoreProvider;
    private final Provider previousProvider;
    private final Provider executorProvider;

    public EmbeddingBatchJob(ExecutorScope contextExecutor, ExecutorScope transformExecutor, Provider jobProvider,
            Provider flagsProvider, Provider batchSizeProvider, Provider faceStoreProvider, Provider previousProvider,
            Provider executorProvider) {
        super(transformExecutor, new TransformKey(EmbeddingBatchJob.class), contextExecutor);
        this.jobProvider = Producers.c(jobProvider);
        this.flagsProvider = Producers.c(flagsProvider);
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
        BuildTypeFlags flags = (BuildTypeFlags) depVals.get(1);
        long batchSize = ((Long) depVals.get(2)).longValue();
        FilterQueryHelper faceStore = (FilterQueryHelper) depVals.get(3);
        Executor2 executor = (Executor2) depVals.get(5);
        ListenableFuture faces = Checks.transform(faceStore.queryTopFiltersByKind(batchSize),
                (Function<List, Object>) list -> new BlobSet<>(list.toArray()), executor);
        return MediaUtils.runFilterJob(job, flags, faces, executor);
    }

    @Override
    protected final ListenableFuture c() {
        return Futures.D(jobProvider.d(), flagsProvider.d(), batchSizeProvider.d(), faceStoreProvider.d(),
                previousProvider.d(), executorProvider.d());
    }
}
