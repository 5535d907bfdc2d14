/*
 * Runs a job over a timestamped load of items as a producer node. c() requests futures from five
 * providers and passes them to Futures.D. b() unpacks five values by position, with no Void slot,
 * and starts loadNotDeletedItems with the timestamp. It passes that pending load to
 * MediaUtils.runJob along with the job, flags and executor.
 */
package unnamed;

import java.util.List;

public final class TimedLandmarkNode extends AbstractProducesMethodProducer {
    private final Provider contextProvider;

    private final Provider packetProvider;
    private final Provider stateProvider;
    private final Provider timestampProvider;
    private final Provider modelProvider;

    public TimedLandmarkNode(
            ExecutorScope contextExecutor,
            ExecutorScope transformExecutor,
            Provider packetProvider,
            Provider stateProvider,
            Provider timestampProvider,
            Provider modelProvider,
            Provider contextProvider) {
        super(transformExecutor, new TransformKey(TimedLandmarkNode.class), contextExecutor);
        this.packetProvider = Producers.c(packetProvider);
        this.stateProvider = Producers.c(stateProvider);
        this.timestampProvider = Producers.c(timestampProvider);
        this.modelProvider = Producers.c(modelProvider);
        this.contextProvider = Producers.c(contextProvider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ListenableFuture b(Object values) {
        List<Object> depVals = (List<Object>) values;
        final Job job = (Job) depVals.get(0);
        final BuildTypeFlags flags = (BuildTypeFlags) depVals.get(1);
        // Unboxing a null at index 2 throws NullPointerException before the load starts.
        final long timestamp = ((Long) depVals.get(2)).longValue();
        final SqlHelper sqlHelper = (SqlHelper) depVals.get(3);
        // With no Void slot, the executor sits at index 4 rather than 5 as in the other timed
        // nodes.
        final Executor2 executor = (Executor2) depVals.get(4);
        // The load starts before runJob is called, on each call that reaches this line.
        ListenableFuture lFuture = sqlHelper.loadNotDeletedItems(timestamp);
        return MediaUtils.runJob(job, flags, lFuture, executor);
    }

    @Override
    protected final ListenableFuture c() {
        ListenableFuture packetFuture = packetProvider.d();
        ListenableFuture stateFuture = stateProvider.d();
        ListenableFuture timestampFuture = timestampProvider.d();
        ListenableFuture modelFuture = modelProvider.d();
        ListenableFuture contextFuture = contextProvider.d();
        // Five futures are passed here to match the five casts in b, so adding a provider means
        // adding a cast at the matching index.
        return Futures.D(packetFuture, stateFuture, timestampFuture, modelFuture, contextFuture);
    }
}
