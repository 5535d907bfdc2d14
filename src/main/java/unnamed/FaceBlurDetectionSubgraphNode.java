package unnamed;

import java.util.List;

/**
 * Runs a FACE_BLUR_DETECTION_JOB over the hve value at index 1, using a BatchJobTask.
 */
public final class FaceBlurDetectionSubgraphNode extends iwu {
    private final iwp contextProvider;

    private final iwp packetProvider;
    private final iwp listProvider;
    private final iwp labelProvider;
    private final iwp optionsProvider;
    private final iwp calculatorProvider;

    public FaceBlurDetectionSubgraphNode(
            iwi contextExecutor,
            iwi transformExecutor,
            iwp packetProvider,
            iwp listProvider,
            iwp labelProvider,
            iwp optionsProvider,
            iwp contextProvider,
            iwp calculatorProvider) {
        // The executors go to super in the reverse of the constructor's order.
        super(transformExecutor, new ixd(FaceBlurDetectionSubgraphNode.class), contextExecutor);
        this.packetProvider = ixa.c(packetProvider);
        this.listProvider = ixa.c(listProvider);
        this.labelProvider = ixa.c(labelProvider);
        this.optionsProvider = ixa.c(optionsProvider);
        this.contextProvider = ixa.c(contextProvider);
        this.calculatorProvider = ixa.c(calculatorProvider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ijx b(Object values) {
        List<Object> depVals = (List<Object>) values;
        Job job = (Job) depVals.get(0);
        hve faces = (hve) depVals.get(1);
        // Indices 2 and 4 are both AppComponents. Swapping them still compiles but changes which
        // argument slot of the task each fills.
        AppComponents components = (AppComponents) depVals.get(2);
        ika executor = (ika) depVals.get(3);
        AppComponents otherComponents = (AppComponents) depVals.get(4);
        RegionDecoderPool decoderPool = (RegionDecoderPool) depVals.get(5);
        BatchJobTask task = new BatchJobTask(job, faces, components, executor, otherComponents, 0);
        // The same faces value goes to the task and to runBatchJob.
        ijx result = MediaUtils.runBatchJob(decoderPool, job, JobType.FACE_BLUR_DETECTION_JOB, faces, task);
        return result;
    }

    @Override
    protected final ijx c() {
        ijx packetFuture = packetProvider.d();
        ijx listFuture = listProvider.d();
        ijx labelFuture = labelProvider.d();
        ijx optionsFuture = optionsProvider.d();
        ijx contextFuture = contextProvider.d();
        ijx calculatorFuture = calculatorProvider.d();
        // b's casts depend on this order; keep both in step.
        return iei.D(packetFuture, listFuture, labelFuture, optionsFuture, contextFuture, calculatorFuture);
    }


}
