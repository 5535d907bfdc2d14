package unnamed;

import java.util.List;

/**
 * Takes seven inputs and runs a FACE_DETECTION_JOB through a BatchJobCallable.
 */
public final class FaceDetectionSubgraphNode extends iwu {
    private final iwp contextProvider;
    private final iwp packetProvider;
    private final iwp listProvider;
    private final iwp stateProvider;
    private final iwp modelProvider;
    private final iwp optionsProvider;
    private final iwp calculatorProvider;

    public FaceDetectionSubgraphNode(
            iwi contextExecutor,
            iwi transformExecutor,
            iwp packetProvider,
            iwp listProvider,
            iwp stateProvider,
            iwp modelProvider,
            iwp optionsProvider,
            iwp contextProvider,
            iwp calculatorProvider) {
        // super takes the executors in the reverse of the constructor's order.
        super(transformExecutor, new ixd(FaceDetectionSubgraphNode.class), contextExecutor);
        this.packetProvider = ixa.c(packetProvider);
        this.listProvider = ixa.c(listProvider);
        this.stateProvider = ixa.c(stateProvider);
        this.modelProvider = ixa.c(modelProvider);
        this.optionsProvider = ixa.c(optionsProvider);
        this.contextProvider = ixa.c(contextProvider);
        this.calculatorProvider = ixa.c(calculatorProvider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ijx b(Object values) {
        List<Object> depVals = (List<Object>) values;
        Job job = (Job) depVals.get(0);
        // This is a raw List, so its elements are unchecked. The same list goes to the callable
        // and to runBatchJob.
        List items = (List) depVals.get(1);
        ContainerHolder holder = (ContainerHolder) depVals.get(2);
        // Indices 3 and 6 are both RegionDecoderPool. The one at 3 goes into the callable and the
        // one at 6 to runBatchJob. A swap still compiles.
        RegionDecoderPool regionDecoderPool = (RegionDecoderPool) depVals.get(3);
        ika executor = (ika) depVals.get(4);
        AppComponents components = (AppComponents) depVals.get(5);
        RegionDecoderPool decoderPool = (RegionDecoderPool) depVals.get(6);
        BatchJobCallable callable = new BatchJobCallable(job, items, holder, regionDecoderPool, executor, components, 3);
        return MediaUtils.runBatchJob(decoderPool, job, JobType.FACE_DETECTION_JOB, items, callable);
    }

    @Override
    protected final ijx c() {
        ijx packetFuture = packetProvider.d();
        ijx listFuture = listProvider.d();
        ijx stateFuture = stateProvider.d();
        ijx modelFuture = modelProvider.d();
        ijx optionsFuture = optionsProvider.d();
        ijx contextFuture = contextProvider.d();
        ijx calculatorFuture = calculatorProvider.d();
        // There are seven futures, and b's seven casts assume exactly this order.
        return iei.D(packetFuture, listFuture, stateFuture, modelFuture, optionsFuture, contextFuture, calculatorFuture);
    }

}
