package unnamed;

import java.util.List;

/**
 * Unlike the other timed nodes, this one has no Void input. It expects five values, not six.
 */
public final class TimedLandmarkNode extends iwu {
    private final iwp contextProvider;

    private final iwp packetProvider;
    private final iwp stateProvider;
    private final iwp timestampProvider;
    private final iwp modelProvider;

    public TimedLandmarkNode(
            iwi contextExecutor,
            iwi transformExecutor,
            iwp packetProvider,
            iwp stateProvider,
            iwp timestampProvider,
            iwp modelProvider,
            iwp contextProvider) {
        super(transformExecutor, new ixd(TimedLandmarkNode.class), contextExecutor);
        this.packetProvider = ixa.c(packetProvider);
        this.stateProvider = ixa.c(stateProvider);
        this.timestampProvider = ixa.c(timestampProvider);
        this.modelProvider = ixa.c(modelProvider);
        this.contextProvider = ixa.c(contextProvider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ijx b(Object values) {
        // The executor sits at index 4 here, not 5. A null at index 2 fails unboxing.
        List<Object> depVals = (List<Object>) values;
        final Job job = (Job) depVals.get(0);
        final BuildTypeFlags flags = (BuildTypeFlags) depVals.get(1);
        final long timestamp = ((Long) depVals.get(2)).longValue();
        final SqlHelper sqlHelper = (SqlHelper) depVals.get(3);
        final ika executor = (ika) depVals.get(4);
        // This calls scanByTimestamp rather than lookupByTimestamp.
        ijx lFuture = sqlHelper.scanByTimestamp(timestamp);
        return MediaUtils.runJob(job, flags, lFuture, executor);
    }

    @Override
    protected final ijx c() {
        ijx packetFuture = packetProvider.d();
        ijx stateFuture = stateProvider.d();
        ijx timestampFuture = timestampProvider.d();
        ijx modelFuture = modelProvider.d();
        ijx contextFuture = contextProvider.d();
        // There are five futures in this order, and b's indices assume exactly this order.
        return iei.D(packetFuture, stateFuture, timestampFuture, modelFuture, contextFuture);
    }
}
