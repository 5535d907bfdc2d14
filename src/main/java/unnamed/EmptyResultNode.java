/*
 * Completes with ImmediateFuture.NULL. c() returns the single void provider's future directly,
 * without combining it with anything, and b() ignores the value it receives apart from casting it
 * to Void.
 */
package unnamed;

public final class EmptyResultNode extends AbstractProducesMethodProducer {
    private final Provider voidProvider;

    public EmptyResultNode(ExecutorScope contextExecutor, ExecutorScope transformExecutor, Provider voidProvider) {
        super(transformExecutor, new TransformKey(EmptyResultNode.class), contextExecutor);
        this.voidProvider = Producers.c(voidProvider);
    }

    @Override
    public final ListenableFuture b(Object input) {
        Void ignored = (Void) input;
        return ImmediateFuture.NULL;
    }

    @Override
    protected final ListenableFuture c() {
        return voidProvider.d();
    }

}
