/*
 * Starts a blur detection batch run as a producer node. c() requests futures from six providers
 * and passes them to Futures.D. b() takes a list of six values and casts each one by its position.
 * It packs five of them into a BatchJobTask and hands the task, with the decoder pool, to
 * MediaUtils.runBatchJob, returning that future unchanged. Each provider field is set once in the
 * constructor from Producers.c and is not reassigned.
 */
package unnamed;

import java.util.List;

public final class BlurDetectionSubgraphNode extends AbstractProducesMethodProducer {
    private final Provider contextProvider;

    private final Provider packetProvider;
    private final Provider listProvider;
    private final Provider labelProvider;
    private final Provider optionsProvider;
    private final Provider calculatorProvider;

    public BlurDetectionSubgraphNode(
            ExecutorScope contextExecutor,
            ExecutorScope transformExecutor,
            Provider packetProvider,
            Provider listProvider,
            Provider labelProvider,
            Provider optionsProvider,
            Provider contextProvider,
            Provider calculatorProvider) {
        // The superclass gets transformExecutor first and contextExecutor last, the reverse of the
        // parameter order, with a TransformKey built from this class.
        super(transformExecutor, new TransformKey(BlurDetectionSubgraphNode.class), contextExecutor);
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
        // The list must hold at least six entries in the order cast below. A shorter list throws
        // IndexOutOfBoundsException, and a wrong type at any index throws ClassCastException.
        List<Object> depVals = (List<Object>) values;
        final Job job = (Job) depVals.get(0);
        final List items = (List) depVals.get(1);
        final BlurDetectionProcessor processor = (BlurDetectionProcessor) depVals.get(2);
        final Executor2 executor = (Executor2) depVals.get(3);
        final AppComponents components = (AppComponents) depVals.get(4);
        final RegionDecoderPool decoderPool = (RegionDecoderPool) depVals.get(5);
        // The trailing 3 is passed through as given. The other nodes that build a BatchJobTask
        // pass 0, 1 or 2 in this slot.
        BatchJobTask task = new BatchJobTask(job, items, processor, executor, components, 3);
        // The same job and items go both into the task and directly to runBatchJob, so the call
        // and the task see one list.
        ListenableFuture result = MediaUtils.runBatchJob(decoderPool, job, JobType.BLUR_DETECTION_JOB, items, task);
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
        // The argument order is fixed here, and b reads its list strictly by index, so keep the
        // two in step when adding or moving a provider.
        return Futures.D(packetFuture, listFuture, labelFuture, optionsFuture, contextFuture, calculatorFuture);
    }


}
