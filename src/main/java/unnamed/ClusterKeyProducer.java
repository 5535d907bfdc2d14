package unnamed;

import java.util.List;

/**
 * First step of face clustering: reads the people already stored (every person row, newest
 * first), so that a batch is clustered after the person table it extends has been read.
 */
public final class ClusterKeyProducer extends AbstractProducesMethodProducer {
    private final Provider hubProvider;

    public ClusterKeyProducer(ExecutorScope contextExecutor, ExecutorScope transformExecutor, Provider hubProvider) {
        super(transformExecutor, new TransformKey(ClusterKeyProducer.class), contextExecutor);
        this.hubProvider = Producers.c(hubProvider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ListenableFuture b(Object values) {
        ResourceHub hub = (ResourceHub) ((List<Object>) values).get(0);
        return hub.selectAllSummaries();
    }

    @Override
    protected final ListenableFuture c() {
        return Futures.D(hubProvider.d());
    }
}
