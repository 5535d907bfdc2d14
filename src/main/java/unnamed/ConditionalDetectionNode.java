package unnamed;

import java.util.List;

/**
 * The job runs only when flags.isEnabled(). Otherwise an immediate result is returned without
 * touching the job.
 */
public final class ConditionalDetectionNode extends iwu {
    private final iwp contextProvider;

    private final iwp voidProvider;
    private final iwp packetProvider;
    private final iwp stateProvider;
    private final iwp timestampProvider;
    private final iwp modelProvider;

    public ConditionalDetectionNode(
            iwi contextExecutor,
            iwi transformExecutor,
            iwp packetProvider,
            iwp stateProvider,
            iwp timestampProvider,
            iwp modelProvider,
            iwp voidProvider,
            iwp contextProvider) {
        // The executors go to super in the reverse of the constructor's order.
        super(
                transformExecutor, new ixd(ConditionalDetectionNode.class), contextExecutor);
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
        List<Object> depVals = (List<Object>) values;
        final Job job = (Job) depVals.get(0);
        final BuildTypeFlags flags = (BuildTypeFlags) depVals.get(1);
        // The timestamp is unboxed before the flag check. A null at index 2 therefore throws even
        // when the flags are disabled.
        final long timestamp = ((Long) depVals.get(2)).longValue();
        final ResourceHub resourceHub = (ResourceHub) depVals.get(3);
        // Only null passes a cast to Void. The value is never used.
        final Void ignored = (Void) depVals.get(4);
        final ika executor = (ika) depVals.get(5);
        // When this is false, the timestamp, hub and executor are read but go unused.
        if (flags.isEnabled()) {
            ijx lFuture = job.runOnce();
            // The job's result is combined with the hub and timestamp on the executor given at
            // index 5.
            ResourceHubFunction call = new ResourceHubFunction(resourceHub, timestamp, 1);
            ijx transformed = idm.cl(lFuture, call, executor);
            return transformed;
        }
        // Result unused; the read only triggers class initialization.
        int unused = hve.d;
        return iei.G(hyn.a);
    }

    @Override
    protected final ijx c() {
        ijx packetFuture = packetProvider.d();
        ijx stateFuture = stateProvider.d();
        ijx timestampFuture = timestampProvider.d();
        ijx modelFuture = modelProvider.d();
        ijx voidFuture = voidProvider.d();
        ijx contextFuture = contextProvider.d();
        // b reads results by index, so this order must match its casts.
        return iei.D(packetFuture, stateFuture, timestampFuture, modelFuture, voidFuture, contextFuture);
    }
}
