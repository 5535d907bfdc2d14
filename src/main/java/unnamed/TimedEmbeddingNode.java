package unnamed;

import java.util.List;

/**
 * Same shape as TimedDetectionNode. It differs in two ways: it queries through FilterQueryHelper
 * and finishes with MediaUtils.runFilterJob.
 */
public final class TimedEmbeddingNode extends iwu {
    private final iwp contextProvider;

    private final iwp voidProvider;
    private final iwp packetProvider;
    private final iwp stateProvider;
    private final iwp timestampProvider;
    private final iwp modelProvider;

    public TimedEmbeddingNode(
            iwi contextExecutor,
            iwi transformExecutor,
            iwp packetProvider,
            iwp stateProvider,
            iwp timestampProvider,
            iwp modelProvider,
            iwp voidProvider,
            iwp contextProvider) {
        // super takes the executors in the reverse of the constructor's order; keep that when
        // editing.
        super(transformExecutor, new ixd(TimedEmbeddingNode.class), contextExecutor);
        this.packetProvider = ixa.c(packetProvider);
        this.stateProvider = ixa.c(stateProvider);
        this.timestampProvider = ixa.c(timestampProvider);
        this.modelProvider = ixa.c(modelProvider);
        this.voidProvider = ixa.c(voidProvider);
        this.contextProvider = ixa.c(contextProvider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ijx b(Object values) {
        // Indices are fixed: a mismatched type throws ClassCastException, and a null at index 2
        // fails unboxing.
        List<Object> depVals = (List<Object>) values;
        final Job job = (Job) depVals.get(0);
        final BuildTypeFlags flags = (BuildTypeFlags) depVals.get(1);
        final long timestamp = ((Long) depVals.get(2)).longValue();
        final FilterQueryHelper queryHelper = (FilterQueryHelper) depVals.get(3);
        // Only null passes a cast to Void, and the value is otherwise unused.
        final Void ignored = (Void) depVals.get(4);
        final ika executor = (ika) depVals.get(5);
        ijx lFuture = queryHelper.queryForTimestamp(timestamp);
        return MediaUtils.runFilterJob(job, flags, lFuture, executor);
    }

    @Override
    protected final ijx c() {
        ijx packetFuture = packetProvider.d();
        ijx stateFuture = stateProvider.d();
        ijx timestampFuture = timestampProvider.d();
        ijx modelFuture = modelProvider.d();
        ijx voidFuture = voidProvider.d();
        ijx contextFuture = contextProvider.d();
        // The casts in b depend on this order. Change both together.
        return iei.D(packetFuture, stateFuture, timestampFuture, modelFuture, voidFuture, contextFuture);
    }
}
