// Stand-in for Dagger's AbstractProducesMethodProducer under its obfuscated name (c() gathers the inputs, b(inputs) runs the step).
package unnamed;

public abstract class AbstractProducesMethodProducer extends AsyncTaskBase {

    protected AbstractProducesMethodProducer(ExecutorScope monitorProvider, TransformKey token, ExecutorScope executorProvider) {
        super(monitorProvider, token, executorProvider);
    }

    protected abstract ListenableFuture c();

    public abstract ListenableFuture b(Object inputs);

    @Override
    protected final ListenableFuture collectInputs() {
        return c();
    }

    @Override
    public final ListenableFuture compute(Object inputs) {
        return b(inputs);
    }
}
