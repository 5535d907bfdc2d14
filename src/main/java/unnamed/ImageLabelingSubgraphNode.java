package unnamed;

import java.util.List;

/**
 * Runs an IMAGE_LABELING_JOB over the list at index 1, using a BatchJobCallable.
 */
public final class ImageLabelingSubgraphNode extends iwu {
    private final iwp contextProvider;

    private final iwp packetProvider;
    private final iwp listProvider;
    private final iwp stateProvider;
    private final iwp modelProvider;
    private final iwp optionsProvider;
    private final iwp calculatorProvider;

    public ImageLabelingSubgraphNode(iwi contextExecutor, iwi transformExecutor, iwp packetProvider, iwp listProvider, iwp stateProvider, iwp modelProvider, iwp contextProvider, iwp optionsProvider, iwp calculatorProvider) {
        // The executors go to super in the reverse of the constructor's order.
        super(transformExecutor, new ixd(ImageLabelingSubgraphNode.class), contextExecutor);
        this.packetProvider = ixa.c(packetProvider);
        this.listProvider = ixa.c(listProvider);
        this.stateProvider = ixa.c(stateProvider);
        this.modelProvider = ixa.c(modelProvider);
        this.contextProvider = ixa.c(contextProvider);
        this.optionsProvider = ixa.c(optionsProvider);
        this.calculatorProvider = ixa.c(calculatorProvider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ijx b(Object values) {
        List<Object> depVals = (List<Object>) values;
        Job job = (Job) depVals.get(0);
        // This is a raw List with unchecked elements. It goes to both the callable and
        // runBatchJob.
        List items = (List) depVals.get(1);
        SortFoldersModel foldersModel = (SortFoldersModel) depVals.get(2);
        // Indices 3 and 5 are both AppComponents. Swapping them compiles but moves each to the
        // other slot in the callable.
        AppComponents components = (AppComponents) depVals.get(3);
        ika executor = (ika) depVals.get(4);
        AppComponents otherComponents = (AppComponents) depVals.get(5);
        RegionDecoderPool decoderPool = (RegionDecoderPool) depVals.get(6);
        BatchJobCallable callable = new BatchJobCallable(job, items, foldersModel, components, executor, otherComponents, 4);
        return MediaUtils.runBatchJob(decoderPool, job, JobType.IMAGE_LABELING_JOB, items, callable);
    }

    @Override
    protected final ijx c() {
        ijx packetFuture = packetProvider.d();
        ijx listFuture = listProvider.d();
        ijx stateFuture = stateProvider.d();
        ijx modelFuture = modelProvider.d();
        ijx contextFuture = contextProvider.d();
        ijx optionsFuture = optionsProvider.d();
        ijx calculatorFuture = calculatorProvider.d();
        // There are seven futures in this order, and b's seven casts rely on it.
        return iei.D(packetFuture, listFuture, stateFuture, modelFuture, contextFuture, optionsFuture, calculatorFuture);
    }
}
