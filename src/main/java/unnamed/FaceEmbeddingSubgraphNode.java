/*
 * Starts a face embedding batch run as a producer node. c() requests futures from seven providers
 * and passes them to Futures.D. b() unpacks a seven-value list by position and builds a
 * BatchJobCallable. It hands the callable to MediaUtils.runBatchJob with the job, the face set and
 * the decoder pool from index 6. The constructor puts contextProvider before optionsProvider, and
 * c() requests them in that same order.
 */
package unnamed;

import java.util.List;

/**
 * Runs a FACE_EMBEDDING_JOB over the ImmutableList value at index 1, using a BatchJobCallable.
 */
public final class FaceEmbeddingSubgraphNode extends AbstractProducesMethodProducer {
    private final Provider contextProvider;

    private final Provider packetProvider;
    private final Provider listProvider;
    private final Provider stateProvider;
    private final Provider modelProvider;
    private final Provider optionsProvider;
    private final Provider calculatorProvider;

    public FaceEmbeddingSubgraphNode(ExecutorScope contextExecutor, ExecutorScope transformExecutor, Provider packetProvider, Provider listProvider, Provider stateProvider, Provider modelProvider, Provider contextProvider, Provider optionsProvider, Provider calculatorProvider) {
        super(transformExecutor, new TransformKey(FaceEmbeddingSubgraphNode.class), contextExecutor);
        this.packetProvider = Producers.c(packetProvider);
        this.listProvider = Producers.c(listProvider);
        this.stateProvider = Producers.c(stateProvider);
        this.modelProvider = Producers.c(modelProvider);
        this.contextProvider = Producers.c(contextProvider);
        this.optionsProvider = Producers.c(optionsProvider);
        this.calculatorProvider = Producers.c(calculatorProvider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ListenableFuture b(Object values) {
        List<Object> depVals = (List<Object>) values;
        Job job = (Job) depVals.get(0);
        // Index 1 must be a BlobSet, and the same object reaches both the callable and
        // runBatchJob.
        BlobSet faces = (BlobSet) depVals.get(1);
        // The SortFoldersModel fills the callable's third argument, the slot that
        // FaceDetectionSubgraphNode fills with a ContainerHolder.
        SortFoldersModel foldersModel = (SortFoldersModel) depVals.get(2);
        // Index 3 is a ToolbarNavigationCallback and index 5 is AppComponents. A wrong type at either throws
        // ClassCastException.
        ToolbarNavigationCallback context = (ToolbarNavigationCallback) depVals.get(3);
        Executor2 executor = (Executor2) depVals.get(4);
        AppComponents components = (AppComponents) depVals.get(5);
        RegionDecoderPool decoderPool = (RegionDecoderPool) depVals.get(6);
        // The trailing 2 is passed through as given.
        BatchJobCallable callable = new BatchJobCallable(job, faces, foldersModel, context, executor, components, 2);
        return MediaUtils.runBatchJob(decoderPool, job, JobType.FACE_EMBEDDING_JOB, faces, callable);
    }

    @Override
    protected final ListenableFuture c() {
        ListenableFuture packetFuture = packetProvider.d();
        ListenableFuture listFuture = listProvider.d();
        ListenableFuture stateFuture = stateProvider.d();
        ListenableFuture modelFuture = modelProvider.d();
        ListenableFuture contextFuture = contextProvider.d();
        ListenableFuture optionsFuture = optionsProvider.d();
        ListenableFuture calculatorFuture = calculatorProvider.d();
        // b reads all seven values by index, so this order must follow the casts there.
        return Futures.D(packetFuture, listFuture, stateFuture, modelFuture, contextFuture, optionsFuture, calculatorFuture);
    }


}
