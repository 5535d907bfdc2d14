/*
 * Starts a face clustering batch run as a producer node. c() requests futures from six providers.
 * b() unpacks a six-value list by position and builds a BatchJobCallable that also receives the
 * configProvider field. It then passes the result of TraceCarryingWrappers.b on that callable to
 * MediaUtils.runBatchJob. Unlike the other subgraph nodes here, the job sits at index 4 and the
 * face set at index 0.
 */
package unnamed;

import java.util.List;

public final class FaceClusteringSubgraphNode extends AbstractProducesMethodProducer {
    private final Provider contextProvider;

    private final Provider packetProvider;
    /**
     * configProvider is an iwi stored as given, without Producers.c. It is not part of c(); it is handed
     * directly to BatchJobCallable.
     */
    private final ExecutorScope configProvider;
    private final Provider optionsProvider;
    private final Provider calculatorProvider;
    private final Provider listProvider;
    private final Provider labelProvider;

    public FaceClusteringSubgraphNode(ExecutorScope contextExecutor, ExecutorScope transformExecutor, Provider packetProvider, ExecutorScope configProvider, Provider optionsProvider, Provider calculatorProvider, Provider listProvider, Provider labelProvider, Provider contextProvider) {
        super(transformExecutor, new TransformKey(FaceClusteringSubgraphNode.class), contextExecutor);
        this.packetProvider = Producers.c(packetProvider);
        this.configProvider = configProvider;
        this.optionsProvider = Producers.c(optionsProvider);
        this.contextProvider = Producers.c(contextProvider);
        this.calculatorProvider = Producers.c(calculatorProvider);
        this.listProvider = Producers.c(listProvider);
        this.labelProvider = Producers.c(labelProvider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ListenableFuture b(Object values) {
        List<Object> depVals = (List<Object>) values;
        // Index 0 must be a BlobSet and index 4 a Job. A list laid out with the job first, as the
        // other nodes expect, throws ClassCastException here.
        BlobSet faces = (BlobSet) depVals.get(0);
        AsyncContentResolver resolver = (AsyncContentResolver) depVals.get(1);
        AppComponents components = (AppComponents) depVals.get(2);
        Executor2 executor = (Executor2) depVals.get(3);
        Job job = (Job) depVals.get(4);
        RegionDecoderPool decoderPool = (RegionDecoderPool) depVals.get(5);
        // The same job and faces reach both runBatchJob and the callable. The trailing 0 is passed
        // through to BatchJobCallable as given.
        return MediaUtils.runBatchJob(decoderPool, job, JobType.FACE_CLUSTERING_JOB, faces,
                TraceCarryingWrappers.b(new BatchJobCallable(job, faces, configProvider, resolver, components, executor, 0)));
    }

    @Override
    protected final ListenableFuture c() {
        ListenableFuture packetFuture = packetProvider.d();
        ListenableFuture optionsFuture = optionsProvider.d();
        ListenableFuture calculatorFuture = calculatorProvider.d();
        ListenableFuture listFuture = listProvider.d();
        ListenableFuture labelFuture = labelProvider.d();
        ListenableFuture contextFuture = contextProvider.d();
        // b reads by index, so this order must match its casts: BlobSet, AsyncContentResolver,
        // AppComponents, Executor2, Job, RegionDecoderPool.
        return Futures.D(packetFuture, optionsFuture, calculatorFuture, listFuture, labelFuture, contextFuture);
    }

}
