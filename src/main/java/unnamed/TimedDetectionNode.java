package unnamed;

import java.util.List;

/**
 * Runs the job with MediaUtils.runJob on a future from resourceHub.loadForTimestamp. The
 * timestamp, hub and executor come from positions in the input list.
 */
public final class TimedDetectionNode extends iwu {
    private final iwp contextProvider;

    private final iwp voidProvider;
    private final iwp packetProvider;
    private final iwp stateProvider;
    private final iwp timestampProvider;
    private final iwp modelProvider;

    public TimedDetectionNode(
            iwi contextExecutor,
            iwi transformExecutor,
            iwp packetProvider,
            iwp stateProvider,
            iwp timestampProvider,
            iwp modelProvider,
            iwp voidProvider,
            iwp contextProvider) {
        // super takes the executors in the reverse of the constructor's order, so don't swap them
        // when editing.
        super(transformExecutor, new ixd(TimedDetectionNode.class), contextExecutor);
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
        // Each index is cast to a fixed type, so a wrong type throws ClassCastException. A null at
        // index 2 fails when unboxed.
        List<Object> depVals = (List<Object>) values;
        final Job job = (Job) depVals.get(0);
        final BuildTypeFlags flags = (BuildTypeFlags) depVals.get(1);
        final long timestamp = ((Long) depVals.get(2)).longValue();
        final ResourceHub resourceHub = (ResourceHub) depVals.get(3);
        // A Void reference can only be null, so any other value here throws. The value itself is
        // never used.
        final Void ignored = (Void) depVals.get(4);
        final ika executor = (ika) depVals.get(5);
        ijx lFuture = resourceHub.loadForTimestamp(timestamp);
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
        // b reads these results by index. Reordering or adding futures here means changing the
        // casts in b to match.
        return iei.D(packetFuture, stateFuture, timestampFuture, modelFuture, voidFuture, contextFuture);
    }
}
