/*
 * Runs a job and maps its result through a ResourceHubFunction when the build flags allow it;
 * otherwise it completes at once with Futures.G(ImmutableList.a). c() requests futures from six
 * providers. b() unpacks six values by position: a job, flags, a timestamp, a ResourceHub, a Void
 * slot and an executor. The timestamp and hub are captured by the function, and the executor is
 * handed with it to GuavaStatics.cl.
 */
package unnamed;

import java.util.List;

public final class ConditionalDetectionNode extends AbstractProducesMethodProducer {
    private final Provider contextProvider;

    private final Provider voidProvider;
    private final Provider packetProvider;
    private final Provider stateProvider;
    private final Provider timestampProvider;
    private final Provider modelProvider;

    public ConditionalDetectionNode(
            ExecutorScope contextExecutor,
            ExecutorScope transformExecutor,
            Provider packetProvider,
            Provider stateProvider,
            Provider timestampProvider,
            Provider modelProvider,
            Provider voidProvider,
            Provider contextProvider) {
        super(
                transformExecutor, new TransformKey(ConditionalDetectionNode.class), contextExecutor);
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
        // Unboxing happens before the flag check. A null at index 2 therefore throws
        // NullPointerException even when the flags are disabled and the value would go unused.
        final long timestamp = ((Long) depVals.get(2)).longValue();
        final ResourceHub resourceHub = (ResourceHub) depVals.get(3);
        // The cast passes for null. Any non-null object at index 4, such as a String, throws
        // ClassCastException.
        final Void ignored = (Void) depVals.get(4);
        final Executor2 executor = (Executor2) depVals.get(5);
        // When isEnabled returns false, job.runOnce is not called, and resourceHub, timestamp and
        // executor go unused.
        if (flags.isEnabled()) {
            ListenableFuture lFuture = job.runOnce();
            // The function captures the hub and timestamp at this point. The trailing 1 is passed
            // through as given.
            ResourceHubFunction call = new ResourceHubFunction(resourceHub, timestamp, 1);
            ListenableFuture transformed = GuavaStatics.cl(lFuture, call, executor);
            return transformed;
        }
        // Result unused; the read only triggers class initialization.
        int unused = ImmutableList.d;
        return Futures.G(ImmutableList.a);
    }

    @Override
    protected final ListenableFuture c() {
        ListenableFuture packetFuture = packetProvider.d();
        ListenableFuture stateFuture = stateProvider.d();
        ListenableFuture timestampFuture = timestampProvider.d();
        ListenableFuture modelFuture = modelProvider.d();
        ListenableFuture voidFuture = voidProvider.d();
        ListenableFuture contextFuture = contextProvider.d();
        // The order is fixed here, and b reads its list by index, so a provider moved here needs
        // the matching cast moved in b.
        return Futures.D(packetFuture, stateFuture, timestampFuture, modelFuture, voidFuture, contextFuture);
    }
}
