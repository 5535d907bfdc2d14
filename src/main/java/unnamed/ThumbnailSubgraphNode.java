package unnamed;

import java.util.List;

/**
 * Runs a THUMBNAIL_JOB, using a ThumbnailFetcher from index 2 inside a BatchJobTask.
 */
public final class ThumbnailSubgraphNode extends iwu {
    private final iwp contextProvider;

    private final iwp packetProvider;
    private final iwp listProvider;
    private final iwp stateProvider;
    private final iwp optionsProvider;
    private final iwp calculatorProvider;

    public ThumbnailSubgraphNode(iwi contextExecutor, iwi transformExecutor, iwp packetProvider, iwp listProvider, iwp stateProvider, iwp optionsProvider, iwp contextProvider, iwp calculatorProvider) {
        // super takes the executors in the reverse of the constructor's order.
        super(transformExecutor, new ixd(ThumbnailSubgraphNode.class), contextExecutor);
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
        List<Object> depVals = (List<Object>) values;
        Job job = (Job) depVals.get(0);
        // This is a raw List with unchecked elements. The same list goes to the task and to
        // runBatchJob.
        List items = (List) depVals.get(1);
        ThumbnailFetcher thumbnailFetcher = (ThumbnailFetcher) depVals.get(2);
        // There are six values with a fixed type per index; a mismatch throws ClassCastException.
        ika executor = (ika) depVals.get(3);
        AppComponents components = (AppComponents) depVals.get(4);
        RegionDecoderPool decoderPool = (RegionDecoderPool) depVals.get(5);
        BatchJobTask task = new BatchJobTask(job, items, thumbnailFetcher, executor, components, 1);
        return MediaUtils.runBatchJob(decoderPool, job, JobType.THUMBNAIL_JOB, items, task);
    }

    @Override
    protected final ijx c() {
        ijx packetFuture = packetProvider.d();
        ijx listFuture = listProvider.d();
        ijx stateFuture = stateProvider.d();
        ijx optionsFuture = optionsProvider.d();
        ijx contextFuture = contextProvider.d();
        ijx calculatorFuture = calculatorProvider.d();
        // b reads results by position, so keep this order and its casts in step.
        return iei.D(packetFuture, listFuture, stateFuture, optionsFuture, contextFuture, calculatorFuture);
    }

}
