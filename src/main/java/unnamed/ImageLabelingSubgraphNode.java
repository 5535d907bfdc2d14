/*
 * Starts an image labeling batch run as a producer node. c() requests futures from seven providers
 * and passes them to Futures.D. b() unpacks a seven-value list by position and builds a
 * BatchJobCallable from six of the values. It hands the callable to MediaUtils.runBatchJob with
 * the job, the item list and the decoder pool. Provider fields are set once from Producers.c.
 */
package unnamed;

import java.util.List;

public final class ImageLabelingSubgraphNode extends AbstractProducesMethodProducer {
    private final Provider contextProvider;

    private final Provider packetProvider;
    private final Provider listProvider;
    private final Provider stateProvider;
    private final Provider modelProvider;
    private final Provider optionsProvider;
    private final Provider calculatorProvider;

    public ImageLabelingSubgraphNode(ExecutorScope contextExecutor, ExecutorScope transformExecutor, Provider packetProvider, Provider listProvider, Provider stateProvider, Provider modelProvider, Provider contextProvider, Provider optionsProvider, Provider calculatorProvider) {
        super(transformExecutor, new TransformKey(ImageLabelingSubgraphNode.class), contextExecutor);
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
        List items = (List) depVals.get(1);
        SortFoldersModel foldersModel = (SortFoldersModel) depVals.get(2);
        // Indexes 3 and 5 both hold AppComponents. Index 3 becomes the callable's fourth argument
        // and index 5 its sixth, so a swap between them is not caught by any cast.
        AppComponents components = (AppComponents) depVals.get(3);
        Executor2 executor = (Executor2) depVals.get(4);
        AppComponents otherComponents = (AppComponents) depVals.get(5);
        // The decoder pool at index 6 goes only to runBatchJob, not into the callable.
        RegionDecoderPool decoderPool = (RegionDecoderPool) depVals.get(6);
        // The trailing 4 is passed through as given, where FaceDetectionSubgraphNode passes 3.
        BatchJobCallable callable = new BatchJobCallable(job, items, foldersModel, components, executor, otherComponents, 4);
        return MediaUtils.runBatchJob(decoderPool, job, JobType.IMAGE_LABELING_JOB, items, callable);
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
        // b reads its seven values by index, so this order must stay in step with those casts.
        return Futures.D(packetFuture, listFuture, stateFuture, modelFuture, contextFuture, optionsFuture, calculatorFuture);
    }
}
