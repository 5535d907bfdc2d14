/*
 * Runs a filter job from a timestamped query as a producer node. c() requests futures from six
 * providers and passes them to Futures.D. b() unpacks six values by position and starts
 * queryTopActiveFilters with the timestamp. It hands that pending result, with the job, flags and
 * executor, to MediaUtils.runFilterJob and returns its future.
 */
package unnamed;

import java.util.List;

public final class TimedEmbeddingNode extends AbstractProducesMethodProducer {
    private final Provider contextProvider;

    private final Provider voidProvider;
    private final Provider packetProvider;
    private final Provider stateProvider;
    private final Provider timestampProvider;
    private final Provider modelProvider;

    public TimedEmbeddingNode(
            ExecutorScope contextExecutor,
            ExecutorScope transformExecutor,
            Provider packetProvider,
            Provider stateProvider,
            Provider timestampProvider,
            Provider modelProvider,
            Provider voidProvider,
            Provider contextProvider) {
        super(transformExecutor, new TransformKey(TimedEmbeddingNode.class), contextExecutor);
        this.packetProvider = Producers.c(packetProvider);
        this.stateProvider = Producers.c(stateProvider);
        this.timestampProvider = Producers.c(timestampProvider);
        this.modelProvider = Producers.c(modelProvider);
        this.voidProvider = Producers.c(voidProvider);
        this.contextProvider = Producers.c(contextProvider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ListenableFuture b(Object values) {
        List<Object> depVals = (List<Object>) values;
        final Job job = (Job) depVals.get(0);
        final BuildTypeFlags flags = (BuildTypeFlags) depVals.get(1);
        // A null at index 2 throws NullPointerException here on unboxing, before any query starts.
        final long timestamp = ((Long) depVals.get(2)).longValue();
        // Index 3 is a FilterQueryHelper here, where TimedDetectionNode expects a ResourceHub and
        // TimedLandmarkNode a SqlHelper at the same position.
        final FilterQueryHelper queryHelper = (FilterQueryHelper) depVals.get(3);
        final Void ignored = (Void) depVals.get(4);
        final Executor2 executor = (Executor2) depVals.get(5);
        // The query starts before runFilterJob is called, so it is issued before the flags are
        // looked at by that call.
        ListenableFuture lFuture = queryHelper.queryTopActiveFilters(timestamp);
        return MediaUtils.runFilterJob(job, flags, lFuture, executor);
    }

    @Override
    protected final ListenableFuture c() {
        ListenableFuture packetFuture = packetProvider.d();
        ListenableFuture stateFuture = stateProvider.d();
        ListenableFuture timestampFuture = timestampProvider.d();
        ListenableFuture modelFuture = modelProvider.d();
        ListenableFuture voidFuture = voidProvider.d();
        ListenableFuture contextFuture = contextProvider.d();
        // b reads these six values by index, so keep this order matched with its casts.
        return Futures.D(packetFuture, stateFuture, timestampFuture, modelFuture, voidFuture, contextFuture);
    }
}
