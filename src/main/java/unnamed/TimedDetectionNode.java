/*
 * Produces a job run from a timestamped load as a producer node. c() requests futures from six
 * providers and passes them to Futures.D. b() unpacks six values by position and ignores the Void
 * slot. It then passes the job, its BuildTypeFlags and the executor to MediaUtils.runJob together
 * with the pending load.
 */
package unnamed;

import java.util.List;

/**
 * Runs the job with MediaUtils.runJob on a future from resourceHub.loadAmvVisible. The
 * timestamp, hub and executor come from positions in the input list.
 */
public final class TimedDetectionNode extends AbstractProducesMethodProducer {
    private final Provider contextProvider;

    private final Provider voidProvider;
    private final Provider packetProvider;
    private final Provider stateProvider;
    private final Provider timestampProvider;
    private final Provider modelProvider;

    public TimedDetectionNode(
            ExecutorScope contextExecutor,
            ExecutorScope transformExecutor,
            Provider packetProvider,
            Provider stateProvider,
            Provider timestampProvider,
            Provider modelProvider,
            Provider voidProvider,
            Provider contextProvider) {
        super(transformExecutor, new TransformKey(TimedDetectionNode.class), contextExecutor);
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
        // Unboxing a null at index 2 throws NullPointerException before the load is started.
        final long timestamp = ((Long) depVals.get(2)).longValue();
        final ResourceHub resourceHub = (ResourceHub) depVals.get(3);
        // The cast passes for null; a non-null object other than Void, such as a String, throws
        // ClassCastException.
        final Void ignored = (Void) depVals.get(4);
        final Executor2 executor = (Executor2) depVals.get(5);
        // The load starts here on each call that gets this far, before runJob sees the flags.
        ListenableFuture lFuture = resourceHub.loadAmvVisible(timestamp);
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
        // b reads by index, so this order must match its casts: Job, BuildTypeFlags, Long,
        // ResourceHub, Void, Executor2.
        return Futures.D(packetFuture, stateFuture, timestampFuture, modelFuture, voidFuture, contextFuture);
    }
}
