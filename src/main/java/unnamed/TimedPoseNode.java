package unnamed;

import java.util.List;

/**
 * Looks up by timestamp through SqlHelper.lookupByTimestamp and runs the job with
 * MediaUtils.runJob.
 */
public final class TimedPoseNode extends iwu {
    private final iwp contextProvider;

    private final iwp voidProvider;
    private final iwp packetProvider;
    private final iwp stateProvider;
    private final iwp timestampProvider;
    private final iwp modelProvider;

    public TimedPoseNode(
            iwi contextExecutor,
            iwi transformExecutor,
            iwp packetProvider,
            iwp stateProvider,
            iwp timestampProvider,
            iwp modelProvider,
            iwp voidProvider,
            iwp contextProvider) {
        // The executors go to super in the reverse of the constructor's order.
        super(transformExecutor, new ixd(TimedPoseNode.class), contextExecutor);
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
        // Types are fixed per index. A mismatch throws ClassCastException, and a null at index 2
        // fails unboxing.
        List<Object> depVals = (List<Object>) values;
        final Job job = (Job) depVals.get(0);
        final BuildTypeFlags flags = (BuildTypeFlags) depVals.get(1);
        final long timestamp = ((Long) depVals.get(2)).longValue();
        final SqlHelper sqlHelper = (SqlHelper) depVals.get(3);
        // Only null passes a cast to Void. The value is unused.
        final Void ignored = (Void) depVals.get(4);
        final ika executor = (ika) depVals.get(5);
        ijx lFuture = sqlHelper.lookupByTimestamp(timestamp);
        return MediaUtils.runJob(job, flags, lFuture, executor);
    }

    @Override
    protected final ijx c() {
        ijx packetFuture = packetProvider.d();
        ijx stateFuture = stateProvider.d();
        ijx timestampFuture = timestampProvider.d();
        ijx modelFuture = modelProvider.d();
        ijx voidFuture = voidProvider.d();
        ijx contextFuture = contextProvider.d();
        // The casts in b depend on this order, so change both together.
        return iei.D(packetFuture, stateFuture, timestampFuture, modelFuture, voidFuture, contextFuture);
    }
}
