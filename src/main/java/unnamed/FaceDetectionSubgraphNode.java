/*
 * Starts a face detection batch run as a producer node. c() requests futures from seven providers
 * and passes them to Futures.D. b() unpacks a seven-value list by position and builds a
 * BatchJobCallable from six of the values. It hands that callable to MediaUtils.runBatchJob with
 * the job, the item list and a second decoder pool. Each provider field is set once in the
 * constructor from Producers.c.
 */
package unnamed;

import java.util.List;

public final class FaceDetectionSubgraphNode extends AbstractProducesMethodProducer {
    private final Provider contextProvider;
    private final Provider packetProvider;
    private final Provider listProvider;
    private final Provider stateProvider;
    private final Provider modelProvider;
    private final Provider optionsProvider;
    private final Provider calculatorProvider;

    public FaceDetectionSubgraphNode(
            ExecutorScope contextExecutor,
            ExecutorScope transformExecutor,
            Provider packetProvider,
            Provider listProvider,
            Provider stateProvider,
            Provider modelProvider,
            Provider optionsProvider,
            Provider contextProvider,
            Provider calculatorProvider) {
        super(transformExecutor, new TransformKey(FaceDetectionSubgraphNode.class), contextExecutor);
        this.packetProvider = Producers.c(packetProvider);
        this.listProvider = Producers.c(listProvider);
        this.stateProvider = Producers.c(stateProvider);
        this.modelProvider = Producers.c(modelProvider);
        this.optionsProvider = Producers.c(optionsProvider);
        this.contextProvider = Producers.c(contextProvider);
        this.calculatorProvider = Producers.c(calculatorProvider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ListenableFuture b(Object values) {
        List<Object> depVals = (List<Object>) values;
        Job job = (Job) depVals.get(0);
        List items = (List) depVals.get(1);
        ContainerHolder holder = (ContainerHolder) depVals.get(2);
        // Two RegionDecoderPool values arrive. The one at index 3 goes into the callable, and the
        // one at index 6 goes to runBatchJob. Both casts succeed either way, so a swap between
        // them is not caught.
        RegionDecoderPool regionDecoderPool = (RegionDecoderPool) depVals.get(3);
        Executor2 executor = (Executor2) depVals.get(4);
        AppComponents components = (AppComponents) depVals.get(5);
        RegionDecoderPool decoderPool = (RegionDecoderPool) depVals.get(6);
        // The trailing 3 is passed through as given. ImageLabelingSubgraphNode passes 4,
        // FaceEmbeddingSubgraphNode 2 and FaceClusteringSubgraphNode 0 to the same constructor.
        BatchJobCallable callable = new BatchJobCallable(job, items, holder, regionDecoderPool, executor, components, 3);
        return MediaUtils.runBatchJob(decoderPool, job, JobType.FACE_DETECTION_JOB, items, callable);
    }

    @Override
    protected final ListenableFuture c() {
        ListenableFuture packetFuture = packetProvider.d();
        ListenableFuture listFuture = listProvider.d();
        ListenableFuture stateFuture = stateProvider.d();
        ListenableFuture modelFuture = modelProvider.d();
        ListenableFuture optionsFuture = optionsProvider.d();
        ListenableFuture contextFuture = contextProvider.d();
        ListenableFuture calculatorFuture = calculatorProvider.d();
        // Seven futures are passed in a fixed order, and b reads its seven values by index, so
        // change both together.
        return Futures.D(packetFuture, listFuture, stateFuture, modelFuture, optionsFuture, contextFuture, calculatorFuture);
    }

}
