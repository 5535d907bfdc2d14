/*
 * Starts a face thumbnailing batch run as a producer node. c() requests futures from six providers
 * and passes them to Futures.D. b() unpacks a six-value list by position and builds a BatchJobTask
 * that includes a FaceThumbnailingJob. It hands the task to MediaUtils.runBatchJob with the job,
 * the face list and the decoder pool, and returns that future as is.
 */
package unnamed;

import java.util.List;

public final class FaceThumbnailingSubgraphNode extends AbstractProducesMethodProducer {
    private final Provider contextProvider;

    private final Provider packetProvider;
    private final Provider listProvider;
    private final Provider stateProvider;
    private final Provider optionsProvider;
    private final Provider calculatorProvider;

    public FaceThumbnailingSubgraphNode(ExecutorScope contextExecutor, ExecutorScope transformExecutor, Provider packetProvider, Provider listProvider, Provider stateProvider, Provider optionsProvider, Provider contextProvider, Provider calculatorProvider) {
        super(transformExecutor, new TransformKey(FaceThumbnailingSubgraphNode.class), contextExecutor);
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
        // Index 1 must be an ImmutableList. The same list is both the task's items and the
        // collection given to runBatchJob.
        ImmutableList faces = (ImmutableList) depVals.get(1);
        // The FaceThumbnailingJob fills the task's third slot, which the blur nodes fill with a
        // BlurDetectionProcessor or AppComponents.
        FaceThumbnailingJob thumbnailingJob = (FaceThumbnailingJob) depVals.get(2);
        Executor2 executor = (Executor2) depVals.get(3);
        AppComponents components = (AppComponents) depVals.get(4);
        RegionDecoderPool decoderPool = (RegionDecoderPool) depVals.get(5);
        // The trailing 2 is passed through as given.
        BatchJobTask task = new BatchJobTask(job, faces, thumbnailingJob, executor, components, 2);
        return MediaUtils.runBatchJob(decoderPool, job, JobType.FACE_THUMBNAILING_JOB, faces, task);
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
