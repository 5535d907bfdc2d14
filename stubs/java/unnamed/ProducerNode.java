// Stand-in for Dagger's AbstractProducesMethodProducer under another name (collectInputs() gathers, execute(inputs) runs the step).
package unnamed;

public abstract class ProducerNode extends AsyncTaskBase {

    protected ProducerNode(Provider monitorProvider, TransformKey token, Provider executorProvider) {
        super(monitorProvider, token, executorProvider);
    }

    public abstract ListenableFuture execute(Object inputs);

    @Override
    public final ListenableFuture compute(Object inputs) {
        return execute(inputs);
    }
}
