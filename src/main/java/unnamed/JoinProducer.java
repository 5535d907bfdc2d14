package unnamed;

import java.util.ArrayList;
import java.util.List;

// A step of the left-out producer graphs (service, feature and save graphs) that joins the steps
// before it: once every input is done it hands their values on as a list, in the order given. A
// failed input fails it.
public abstract class JoinProducer extends ProducerNode {
    private final List<Provider> inputs = new ArrayList<>();

    protected JoinProducer(Class<?> step, Provider executor, Provider monitor, Provider... inputs) {
        super(monitor, new TransformKey(step), executor);
        for (Provider input : inputs) {
            this.inputs.add(ProviderUtils.cached(input));
        }
    }

    @Override
    protected final ListenableFuture collectInputs() {
        List<ListenableFuture> futures = new ArrayList<>();
        for (Provider input : inputs) {
            futures.add(input.future());
        }
        return Futures.allAsList(futures);
    }

    @Override
    public final ListenableFuture execute(Object values) {
        return Futures.immediateFuture(new ArrayList<>((List) values));
    }
}
