/*
 * Starts a face blur detection batch run as a producer node. c() requests futures from six
 * providers and passes them to Futures.D. b() unpacks a six-value list by position, builds a task
 * from five of the values, and hands it to MediaUtils.runBatchJob with the job, the list and the
 * decoder pool. Provider fields are set once in the constructor from Producers.c.
 */
package unnamed;

import java.util.List;

/**
 * Runs a FACE_BLUR_DETECTION_JOB over the ImmutableList value at index 1, using a BatchJobTask.
 */
public final class FaceBlurDetectionSubgraphNode extends AbstractProducesMethodProducer {
    private final Provider contextProvider;

    private final Provider packetProvider;
    private final Provider listProvider;
    private final Provider labelProvider;
    private final Provider optionsProvider;
    private final Provider calculatorProvider;

    public FaceBlurDetectionSubgraphNode(
            ExecutorScope contextExecutor,
            ExecutorScope transformExecutor,
            Provider packetProvider,
            Provider listProvider,
            Provider labelProvider,
            Provider optionsProvider,
            Provider contextProvider,
            Provider calculatorProvider) {
        super(transformExecutor, new TransformKey(FaceBlurDetectionSubgraphNode.class), contextExecutor);
        this.packetProvider = Producers.c(packetProvider);
        this.listProvider = Producers.c(listProvider);
        this.labelProvider = Producers.c(labelProvider);
        this.optionsProvider = Producers.c(optionsProvider);
        this.contextProvider = Producers.c(contextProvider);
        this.calculatorProvider = Producers.c(calculatorProvider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ListenableFuture b(Object values) {
        List<Object> depVals = (List<Object>) values;
        Job job = (Job) depVals.get(0);
        // A List of any class other than ImmutableList at index 1 throws ClassCastException here,
        // where BlurDetectionSubgraphNode accepts any List.
        ImmutableList faces = (ImmutableList) depVals.get(1);
        // Indexes 2 and 4 both hold AppComponents. Index 2 becomes the task's third argument and
        // index 4 its fifth, so swapping them raises no cast error.
        AppComponents components = (AppComponents) depVals.get(2);
        Executor2 executor = (Executor2) depVals.get(3);
        AppComponents otherComponents = (AppComponents) depVals.get(4);
        RegionDecoderPool decoderPool = (RegionDecoderPool) depVals.get(5);
        // The trailing 0 is passed through as given, where BlurDetectionSubgraphNode passes 3 to
        // the same constructor.
        BatchJobTask task = new BatchJobTask(job, faces, components, executor, otherComponents, 0);
        ListenableFuture result = MediaUtils.runBatchJob(decoderPool, job, JobType.FACE_BLUR_DETECTION_JOB, faces, task);
        return result;
    }

    @Override
    protected final ListenableFuture c() {
        ListenableFuture packetFuture = packetProvider.d();
        ListenableFuture listFuture = listProvider.d();
        ListenableFuture labelFuture = labelProvider.d();
        ListenableFuture optionsFuture = optionsProvider.d();
        ListenableFuture contextFuture = contextProvider.d();
        ListenableFuture calculatorFuture = calculatorProvider.d();
        // b reads its list strictly by index, so this argument order must stay in step with the
        // casts there.
        return Futures.D(packetFuture, listFuture, labelFuture, optionsFuture, contextFuture, calculatorFuture);
    }


}
