package unnamed;

import java.util.List;

/**
 * Runs a FACE_THUMBNAILING_JOB, using a FaceThumbnailingJob from index 2 inside a BatchJobTask.
 */
public final class FaceThumbnailingSubgraphNode extends iwu {
    private final iwp contextProvider;

    private final iwp packetProvider;
    private final iwp listProvider;
    private final iwp stateProvider;
    private final iwp optionsProvider;
    private final iwp calculatorProvider;

    public FaceThumbnailingSubgraphNode(iwi contextExecutor, iwi transformExecutor, iwp packetProvider, iwp listProvider, iwp stateProvider, iwp optionsProvider, iwp contextProvider, iwp calculatorProvider) {
        // super takes the executors in the reverse of the constructor's order.
        super(transformExecutor, new ixd(FaceThumbnailingSubgraphNode.class), contextExecutor);
        this.packetProvider = ixa.c(packetProvider);
        this.listProvider = ixa.c(listProvider);
        this.stateProvider = ixa.c(stateProvider);
        this.optionsProvider = ixa.c(optionsProvider);
        this.contextProvider = ixa.c(contextProvider);
        this.calculatorProvider = ixa.c(calculatorProvider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ijx b(Object values) {
        // There are six values with fixed types per index; a mismatch throws ClassCastException.
        List<Object> depVals = (List<Object>) values;
        Job job = (Job) depVals.get(0);
        hve faces = (hve) depVals.get(1);
        FaceThumbnailingJob thumbnailingJob = (FaceThumbnailingJob) depVals.get(2);
        ika executor = (ika) depVals.get(3);
        AppComponents components = (AppComponents) depVals.get(4);
        RegionDecoderPool decoderPool = (RegionDecoderPool) depVals.get(5);
        BatchJobTask task = new BatchJobTask(job, faces, thumbnailingJob, executor, components, 2);
        // The same faces value goes to the task and to runBatchJob.
        return MediaUtils.runBatchJob(decoderPool, job, JobType.FACE_THUMBNAILING_JOB, faces, task);
    }

    @Override
    protected final ijx c() {
        ijx packetFuture = packetProvider.d();
        ijx listFuture = listProvider.d();
        ijx stateFuture = stateProvider.d();
        ijx optionsFuture = optionsProvider.d();
        ijx contextFuture = contextProvider.d();
        ijx calculatorFuture = calculatorProvider.d();
        // b reads results by index, so this order must match its casts.
        return iei.D(packetFuture, listFuture, stateFuture, optionsFuture, contextFuture, calculatorFuture);
    }

}
