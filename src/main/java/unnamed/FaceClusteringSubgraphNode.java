package unnamed;

import java.util.List;

/**
 * Unlike most nodes here, b expects the faces at index 0 and the job at index 4.
 */
public final class FaceClusteringSubgraphNode extends iwu {
    private final iwp contextProvider;

    private final iwp packetProvider;
    /**
     * configProvider is an iwi stored as given, without ixa.c. It is not part of c(); it is handed
     * directly to BatchJobCallable.
     */
    private final iwi configProvider;
    private final iwp optionsProvider;
    private final iwp calculatorProvider;
    private final iwp listProvider;
    private final iwp labelProvider;

    public FaceClusteringSubgraphNode(iwi contextExecutor, iwi transformExecutor, iwp packetProvider, iwi configProvider, iwp optionsProvider, iwp calculatorProvider, iwp listProvider, iwp labelProvider, iwp contextProvider) {
        // The executors go to super in the reverse of the constructor's order.
        super(transformExecutor, new ixd(FaceClusteringSubgraphNode.class), contextExecutor);
        this.packetProvider = ixa.c(packetProvider);
        this.configProvider = configProvider;
        this.optionsProvider = ixa.c(optionsProvider);
        this.contextProvider = ixa.c(contextProvider);
        this.calculatorProvider = ixa.c(calculatorProvider);
        this.listProvider = ixa.c(listProvider);
        this.labelProvider = ixa.c(labelProvider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ijx b(Object values) {
        // Each index has a fixed type; a mismatch throws ClassCastException.
        List<Object> depVals = (List<Object>) values;
        hve faces = (hve) depVals.get(0);
        AsyncContentResolver resolver = (AsyncContentResolver) depVals.get(1);
        AppComponents components = (AppComponents) depVals.get(2);
        ika executor = (ika) depVals.get(3);
        Job job = (Job) depVals.get(4);
        RegionDecoderPool decoderPool = (RegionDecoderPool) depVals.get(5);
        return MediaUtils.runBatchJob(decoderPool, job, JobType.FACE_CLUSTERING_JOB, faces,
                hoh.b(new BatchJobCallable(job, faces, configProvider, resolver, components, executor, 0)));
    }

    @Override
    protected final ijx c() {
        ijx packetFuture = packetProvider.d();
        ijx optionsFuture = optionsProvider.d();
        ijx calculatorFuture = calculatorProvider.d();
        ijx listFuture = listProvider.d();
        ijx labelFuture = labelProvider.d();
        ijx contextFuture = contextProvider.d();
        // b reads results in this order, so reordering here needs matching changes to its indices.
        return iei.D(packetFuture, optionsFuture, calculatorFuture, listFuture, labelFuture, contextFuture);
    }

}
