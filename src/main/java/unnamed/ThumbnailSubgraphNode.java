/*
 * Starts a thumbnail batch run as a producer node. c() requests futures from six providers and
 * passes them to Futures.D. b() unpacks a six-value list by position and builds a BatchJobTask
 * around a ThumbnailFetcher. It hands the task to MediaUtils.runBatchJob with the job, the item
 * list and the decoder pool.
 */
package unnamed;

import java.util.List;

public final class ThumbnailSubgraphNode extends AbstractProducesMethodProducer {
    private final Provider contextProvider;

    private final Provider packetProvider;
    private final Provider listProvider;
    private final Provider stateProvider;
    private final Provider optionsProvider;
    private final Provider calculatorProvider;

    public ThumbnailSubgraphNode(ExecutorScope contextExecutor, ExecutorScope transformExecutor, Provider packetProvider, Provider listProvider, Provider stateProvider, Provider optionsProvider, Provider contextProvider, Provider calculatorProvider) {
        super(transformExecutor, new TransformKey(ThumbnailSubgraphNode.class), contextExecutor);
        this.packetProvider = Producers.c(packetProvider);
        this.listProvider = Producers.c(listProvider);
        this.stateProvider = Producers.c(stateProvider);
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
        // The ThumbnailFetcher fills the task's third slot; any other type at index 2 throws
        // ClassCastException.
        ThumbnailFetcher thumbnailFetcher = (ThumbnailFetcher) depVals.get(2);
        Executor2 executor = (Executor2) depVals.get(3);
        AppComponents components = (AppComponents) depVals.get(4);
        RegionDecoderPool decoderPool = (RegionDecoderPool) depVals.get(5);
        // The trailing 1 is passed through as given.
        BatchJobTask task = new BatchJobTask(job, items, thumbnailFetcher, executor, components, 1);
        return MediaUtils.runBatchJob(decoderPool, job, JobType.THUMBNAIL_JOB, items, task);
    }

    @Override
    protected final ListenableFuture c() {
        ListenableFuture packetFuture = packetProvider.d();
        ListenableFuture listFuture = listProvider.d();
        ListenableFuture stateFuture = stateProvider.d();
        ListenableFuture optionsFuture = optionsProvider.d();
        ListenableFuture contextFuture = contextProvider.d();
        ListenableFuture calculatorFuture = calculatorProvider.d();
        // b reads these six values by index, so keep this order matched with its casts.
        return Futures.D(packetFuture, listFuture, stateFuture, optionsFuture, contextFuture, calculatorFuture);
    }

}
