/*
 * Runs a job over a load from SqlHelper as a producer node. c() requests futures from six
 * providers and passes them to Futures.D. b() unpacks six values by position, ignores the Void
 * slot, and passes the job, its flags and the executor to MediaUtils.runJob with the pending load.
 */
package unnamed;

import java.util.List;

/**
 * Loads up to the given number of rows through SqlHelper.loadUnsyncedItems and runs the job with
 * MediaUtils.runJob.
 */
public final class TimedPoseNode extends AbstractProducesMethodProducer {
    private final Provider contextProvider;

    private final Provider voidProvider;
    private final Provider packetProvider;
    private final Provider stateProvider;
    private final Provider timestampProvider;
    private final Provider modelProvider;

    public TimedPoseNode(
            ExecutorScope contextExecutor,
            ExecutorScope transformExecutor,
            Provider packetProvider,
            Provider stateProvider,
            Provider timestampProvider,
            Provider modelProvider,
            Provider voidProvider,
            Provider contextProvider) {
        super(transformExecutor, new TransformKey(TimedPoseNode.class), contextExecutor);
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
        // A null at index 2 throws NullPointerException here on unboxing, before the load starts.
        final long timestamp = ((Long) depVals.get(2)).longValue();
        final SqlHelper sqlHelper = (SqlHelper) depVals.get(3);
        // The cast passes for null; any non-null object at index 4 that is not a Void throws
        // ClassCastException.
        final Void ignored = (Void) depVals.get(4);
        final Executor2 executor = (Executor2) depVals.get(5);
        // The long from index 2 is the sole argument to loadUnsyncedItems, and the load starts
        // before runJob is called.
        ListenableFuture lFuture = sqlHelper.loadUnsyncedItems(timestamp);
        return MediaUtils.runJob(job, flags, lFuture, executor);
    }

    @Override
    protected final ListenableFuture c() {
        ListenableFuture packetFuture = packetProvider.d();
        ListenableFuture stateFuture = stateProvider.d();
        ListenableFuture timestampFuture = timestampProvider.d();
        ListenableFuture modelFuture = modelProvider.d();
        ListenableFuture voidFuture = voidProvider.d();
        ListenableFuture contextFuture = contextProvider.d();
        // b reads these six values by index, so this order must stay in step with its casts.
        return Futures.D(packetFuture, stateFuture, timestampFuture, modelFuture, voidFuture, contextFuture);
    }
}
