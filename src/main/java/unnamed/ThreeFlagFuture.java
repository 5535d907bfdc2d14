/*
 * Gathers three inputs from three wrapped providers through Futures.D in collectInputs. compute
 * then returns Futures.immediate of the delegate of the third entry, a ResourceHub.
 */
package unnamed;

import java.util.List;

public final class ThreeFlagFuture extends AsyncTaskBase {
    private final Provider primary;
    private final Provider secondary;
    private final Provider tertiary;

    public ThreeFlagFuture(ExecutorScope executorScope, ExecutorScope executorScope2, Provider provider, Provider provider2, Provider provider3) {
        super(executorScope2, new TransformKey(ThreeFlagFuture.class), executorScope);
        this.primary = ProviderUtils.wrap(provider);
        this.secondary = ProviderUtils.wrap(provider2);
        this.tertiary = ProviderUtils.wrap(provider3);
    }

    @Override
    public final ListenableFuture compute(Object obj) {
        List list = (List) obj;
        ((Boolean) list.get(0)).booleanValue();
        ((Boolean) list.get(1)).booleanValue();
        return Futures.immediate(((ResourceHub) list.get(2)).delegate);
    }

    @Override
    protected final ListenableFuture collectInputs() {
        return Futures.D(this.primary.d(), this.secondary.d(), this.tertiary.d());
    }
}
